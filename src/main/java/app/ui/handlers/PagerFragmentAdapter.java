/*
 * Supplies ViewPager2 with a fixed page set chosen by variant: variant 0 has three pages, any
 * other value two. Item ids equal positions, and containsItem accepts exactly the ids 0 up to
 * getItemCount() minus one, so FragmentStateAdapter can match saved fragments to pages by
 * position.
 */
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
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvotro.reality.ui.base.BaseActivity;

import app.limit.ui.AppGroupAdapter;
import app.limit.ui.AppLimitsFragment;
import app.limit.ui.AppSelectionHolder;
import app.limit.ui.ScheduleListAdapterState;
import app.limit.ui.WebsiteBlocklistFragment;


import java.util.Iterator;

/**
 * Pager adapter that hosts one {@link Fragment} per page; {@code variant} selects which set of pages is shown.
 */
public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final int variant;

    public PagerFragmentAdapter(BaseActivity fragmentActivity, int variant) {
        super(fragmentActivity);
        this.variant = variant;
    }

    @Override
    public final int getItemCount() {
        switch (variant){
            case 0: return 3;
            default: return 2;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Position ids stay valid because the page count and order are fixed for each variant.
        return position;
    }

    @Override
    public final boolean containsItem(long itemId) {
        // For a variant other than 0, ids 0 and 1 pass and 2 fails; negative ids are rejected
        // before the upper check.
        return itemId >= 0 && itemId < getItemCount();
    }

    public Fragment createFragment(int position){
        // Variant 0 falls back to AppGroupAdapter for any position other than 1 or 2, while other
        // variants throw IllegalStateException past position 1; since getItemCount returns 2
        // there, ViewPager2 does not request those positions.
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
