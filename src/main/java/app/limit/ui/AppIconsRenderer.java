/*
 * Adds one small ImageView per drawable to a row's icon container, but only while the row holder
 * is still bound to the adapter position the work was started for. invoke builds a fresh copy
 * through create with the given continuation and runs invokeSuspend on it synchronously, always
 * returning Unit. The fragment field supplies the display density used to size each icon.
 */
package app.limit.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppIconsRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRowViewHolder holder;
    public final int position;
    /**
     * Raw list; every element is cast to Drawable in invokeSuspend, so any other element type
     * throws ClassCastException.
     */
    public final ArrayList icons;
    /**
     * Typed as AppGroupAdapter but assigned to a Fragment variable below, so it is a Fragment; its
     * resources supply the screen density.
     */
    public final AppGroupAdapter fragment;

    public AppIconsRenderer(AppRowViewHolder appRowViewHolder, int i, ArrayList arrayList, AppGroupAdapter fragment, Continuation continuation) {
        super(2, continuation);
        this.holder = appRowViewHolder;
        this.position = i;
        this.icons = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppIconsRenderer(this.holder, this.position, this.icons, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AppIconsRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure instead of running the body.
        ResultKt.throwOnFailure(obj);
        // Skip if the holder has been rebound to another row meanwhile
        if (this.holder.getBindingAdapterPosition() == this.position) {
            Iterator it = this.icons.iterator();
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                final ImageView imageView = new ImageView(this.holder.itemView.getContext());
                Fragment fragment = this.fragment;
                // 24dp and 4dp converted to pixels and truncated toward zero: at density 2.75 this
                // is 66px and 11px, at density 1.5 it is 36px and 6px.
                int iconSize = (int) (24 * fragment.getResources().getDisplayMetrics().density);
                int iconMargin = (int) (4 * fragment.getResources().getDisplayMetrics().density);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                layoutParams.setMarginEnd(iconMargin);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(drawable);
                // Each new view is appended after any views already in the container.
                this.holder.binding.iconContainer.addView(imageView);
            }
        }
        return Unit.INSTANCE;
    }
}
