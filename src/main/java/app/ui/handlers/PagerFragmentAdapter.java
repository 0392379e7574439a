package app.ui.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvotro.reality.ui.base.BaseActivity;

import app.limit.ui.AppGroupAdapter;
import app.limit.ui.AppLimitsFragment;
import app.limit.ui.AppSelectionHolder;
import app.limit.ui.ScheduleListAdapterState;
import app.limit.ui.WebsiteBlocklistFragment;

import callbacks.FragmentCallback;

import java.util.Iterator;

/**
 * Pager adapter that hosts one {@link Fragment} per page; {@code variant} selects which set of pages is shown.
 */
public final class PagerFragmentAdapter extends RecyclerView.Adapter {
    public V0.d_2 mMediator;
    public final FragmentManager mFragmentManager;
    public final Lifecycle mLifecycle;
    public final LongSparseArray mFragments = new LongSparseArray();
    public final LongSparseArray mSavedStates = new LongSparseArray();
    public final LongSparseArray mHolderItemIds = new LongSparseArray();
    public boolean restoring = false;
    public boolean needsUpdate = false;
    public final int variant;

    public PagerFragmentAdapter(BaseActivity fragmentActivity, int variant) {
        this.variant = variant;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        Lifecycle lifecycle = fragmentActivity.getLifecycle();
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;

        // Item ids equal positions, so holder.getItemId() in the bind and attach callbacks is the
        // page index that keys mFragments, mSavedStates and mHolderItemIds.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated container id is the value stored in mHolderItemIds, which is how a holder
        // is traced back to the item it shows.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.setId(View.generateViewId());
        // The container saves no view state of its own; page state is kept per item in
        // mSavedStates instead.
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public final int getItemCount() {
        // The counts must match createFragment: variant 0 has pages 0..2, and any other variant
        // has pages 0..1.
        switch (variant){
            case 0: return 3;
            default: return 2;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids run from 0 to getItemCount() - 1, which is exactly the range isValidItemId accepts.
        return position;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FragmentViewHolder holder1 = (FragmentViewHolder) holder;
        long itemId = holder1.getItemId();
        long positionItemId = position;
        FrameLayout container = (FrameLayout) holder1.itemView;
        int containerId = container.getId();

        Long holderBoundTo = findItemIdForHolder(containerId); // available if holder was bound before
        if (holderBoundTo != null && holderBoundTo != itemId) {
            // Right now, holder is bound to another position -> Must remove the Fragment
            removeFragment(holderBoundTo);
            mHolderItemIds.remove(holderBoundTo);
        }
        // From here on, holder is always bound to the correct position
        mHolderItemIds.put(itemId, containerId);

        if (mFragments.indexOfKey(positionItemId) < 0) {
            // No Fragment for this position yet -> Prepare to add Fragment
            Fragment fragment = createFragment(position);
            // This is null for a page never shown before; otherwise it is the state saved when the
            // page's fragment was last removed.
            fragment.setInitialSavedState(((Fragment.SavedState) mSavedStates.get(positionItemId)));
            mFragments.put(positionItemId, fragment);
        }

        if (ViewCompat.isAttachedToWindow(container)) {
            // place the Fragment once the container has been laid out
            if (container.getParent() != null) {
                throw new IllegalStateException("Design assumption violated.");
            }
            container.addOnLayoutChangeListener(new V0.a_2(this,container,holder1));

        }

        // This does nothing unless an earlier removal was deferred and set needsUpdate.
        updateFragments();
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only one RecyclerView at a time; attaching again without detaching throws
        // IllegalArgumentException.
        Preconditions.checkArgument(mMediator == null);
        V0.d_2 mediator = new V0.d_2(this);
        mMediator = mediator;
        ViewPager2 pager = mediator.d = V0.d_2.a(recyclerView);
        V0.c_2 pageCallback = mediator.a = new V0.c_2(mediator);
        pager.registerOnPageChangeCallback(pageCallback);
        G0.h0_2 dataObserver = mediator.b = new G0.h0_2(mediator, 2);
        registerAdapterDataObserver(dataObserver);
        J0.b_2 lifecycleObserver = mediator.c = new J0.b_2(mediator, 1);
        mLifecycle.addObserver(lifecycleObserver);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Undoes every registration made in onAttachedToRecyclerView; clearing mMediator allows a
        // later re-attach.
        V0.d_2 mediator = mMediator;
        ViewPager2 pager = V0.d_2.a(recyclerView);
        pager.unregisterOnPageChangeCallback(mediator.a);
        PagerFragmentAdapter adapter = mediator.f;
        adapter.unregisterAdapterDataObserver(mediator.b);
        adapter.mLifecycle.removeObserver(mediator.c);
        mediator.d = null;
        mMediator = null;
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Lets the holder be recycled even with transient state; onViewRecycled then releases its
        // fragment.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        FragmentViewHolder holder1 = (FragmentViewHolder) holder;
        // Binding comes before cleanup, so this page's fragment is added or attached before
        // updateFragments decides what to drop.
        bindFragment(holder1);
        updateFragments();
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        FragmentViewHolder holder1 = (FragmentViewHolder) holder;
        int containerId = ((FrameLayout) holder1.itemView).getId();
        // A holder that was never bound has no entry and needs no cleanup.
        Long boundItemId = findItemIdForHolder(containerId); // item currently bound to this holder
        if (boundItemId != null) {
            removeFragment(boundItemId);
            mHolderItemIds.remove(boundItemId);
        }
    }

    /**
     * For example, with 3 pages only ids 0, 1 and 2 are valid; negative ids are rejected.
     */
    public final boolean isValidItemId(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    /**
     * Removes fragments whose ids are out of range and, unless restoring, fragments with no holder
     * and no attached view. It is skipped once the FragmentManager has saved state, because
     * transactions are not allowed then.
     */
    public final void updateFragments() {
        if (!needsUpdate) return;
        if (mFragmentManager.isStateSaved()) {
            return;
        }
        ArraySet<Long> toRemove = new ArraySet<>();

        // Cleanup phase 1/2: Delete fragments that are not necessary anymore for any reason.
        for (int ix = 0; ix < mFragments.size(); ix++) {
            long itemId = mFragments.keyAt(ix);
            boolean toBeRemoved = !isValidItemId(itemId);
            if (toBeRemoved) {
                // Fragment isn't in contact with the adapter at all anymore.
                toRemove.add(itemId);
                mHolderItemIds.remove(itemId);
            }
        }

        if (!restoring) {
            // Cleanup phase 2/2: Delete fragments that are no longer bound to a holder and not shown.
            needsUpdate = false;
            for (int ix = 0; ix < mFragments.size(); ix++) {
                long itemId = mFragments.keyAt(ix);
                if (mHolderItemIds.indexOfKey(itemId) < 0) {
                    Fragment fragment = (Fragment) mFragments.get(itemId);
                    if (fragment != null) {
                        View view = fragment.getView();
                        // A fragment whose view still sits in some parent is visible, so it is
                        // kept.
                        if (view != null && view.getParent() != null) {
                            continue;
                        }
                    }
                    toRemove.add(itemId);
                }
            }
        }

        // Removal waits until both loops are done because removeFragment deletes from mFragments,
        // which the index-based loops walk.
        for (Iterator<Long> iterator = toRemove.iterator(); iterator.hasNext();) {
            Long aLong = iterator.next();
            removeFragment(aLong);
        }
    }

    /**
     * Returns null when the container is bound to no item; throws if two items claim the same
     * container.
     */
    public final Long findItemIdForHolder(int containerId) {
        Long boundItemId = null;
        for (int ix = 0; ix < mHolderItemIds.size(); ix++) {
            if (((Integer) mHolderItemIds.valueAt(ix)).intValue() == containerId) {
                if (boundItemId != null) {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
                boundItemId = mHolderItemIds.keyAt(ix);
            }
        }
        return boundItemId;
    }

    /**
     * Handles four cases: the fragment is added but has no view yet, its view is in another
     * parent, its view is detached, or the fragment is not added. A not-added fragment is added
     * now, or later if state is saved, or never if the manager is destroyed.
     */
    public final void bindFragment(FragmentViewHolder holder) {
        // Precondition: Fragment is prepared
        long fragmentId = holder.getItemId(); // Fragment item ID
        Fragment fragment = (Fragment) mFragments.get(fragmentId);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }

        FrameLayout container = (FrameLayout) holder.itemView;
        View view = fragment.getView();
        if (!fragment.isAdded() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }

        if (fragment.isAdded() && view == null) {
            FragmentCallback fragmentCallback = new FragmentCallback(this,fragment,container,3);
            // false means only fragments of this manager are watched, not their children.
            mFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false);

        } else if (fragment.isAdded() && view.getParent() != null) {
            if (view.getParent() != container) {
                ensureAttached(view, container);
            }
        } else if (fragment.isAdded()) {
            ensureAttached(view, container);

        } else {
            if (!mFragmentManager.isStateSaved()) {
                FragmentCallback fragmentCallback = new FragmentCallback(this,fragment,container,3);
                mFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, false);
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                // The tag is "f" plus the id, for example "f2" for the third page.
                transaction.add(fragment, "f" + holder.getItemId());
                // The fragment is capped at STARTED when added, so it is not resumed by this
                // transaction.
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                // The commit is synchronous, so the fragment is added before this method returns.
                transaction.commitNow();
                mMediator.b(false);
            } else { // STATE_SAVED
                if (mFragmentManager.isDestroyed()) {
                    return;
                }
                // A transaction now would fail after state save, so an observer on the host
                // lifecycle is registered instead.
                V0.b_2 resumeObserver = new V0.b_2(this,holder);
                mLifecycle.addObserver(resumeObserver);

            }
        }
    }

    /**
     * The container holds at most one child. The view is detached from its old parent first, since
     * addView throws if the view already has a parent.
     */
    public static void ensureAttached(View view, FrameLayout container) {
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return; // nothing to do
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }
        container.addView(view);
    }

    /**
     * Detaches the fragment's view and removes the fragment. A valid id keeps its state for a
     * later rebind, and an out-of-range id loses it. After state save the fragment stays in
     * mFragments and needsUpdate is set.
     */
    public final void removeFragment(long itemId) {
        Fragment fragment = (Fragment) mFragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (fragment.getView() != null && fragment.getView().getParent() != null) {
            FrameLayout parent = (FrameLayout) fragment.getView().getParent();
            parent.removeAllViews();
        }

        if (!isValidItemId(itemId)) {
            mSavedStates.remove(itemId);
        }

        // A fragment that was never added needs no transaction; dropping it from the map is
        // enough.
        if (!fragment.isAdded()) {
            mFragments.remove(itemId);
            return;
        }

        if (mFragmentManager.isStateSaved()) { // STATE_SAVED
            needsUpdate = true;
            return; // it is retried in updateFragments
        }

        if (fragment.isAdded() && isValidItemId(itemId)) {
            // onBindViewHolder hands this state back through setInitialSavedState when the page is
            // bound again.
            mSavedStates.put(itemId, mFragmentManager.saveFragmentInstanceState(fragment));
        }

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitNow();
        // The map entry is dropped only after the removal has been committed.
        mFragments.remove(itemId);
    }

    /**
     * In variant 0, positions above 2 fall back to AppGroupAdapter; in other variants, positions
     * above 1 throw.
     */
    public Fragment createFragment(int position){
        return switch (variant) {
            case 0 -> switch (position) {
                case 0 -> new AppGroupAdapter();
                case 1 -> new AppLimitsFragment();
                case 2 -> new ScheduleListAdapterState();
                default -> new AppGroupAdapter();
            };
            default -> switch(position){
                case 0 ->new AppSelectionHolder();
                case 1 -> new WebsiteBlocklistFragment();
                default -> throw new IllegalStateException("Invalid position");
            };
        };
    }

}
