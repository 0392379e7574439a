package app.limit.ui;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.fragment.app.D_2;
import e4.u_2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adds one ImageView per drawable to a row's icon container, as long as the holder still shows the
 * same position.
 */
public final class AppIconsRenderer extends j_2 implements p_2 {
    public final AppRowViewHolder holder;
    public final int position;
    public final ArrayList icons;
    public final AppGroupAdapter fragment;

    public AppIconsRenderer(AppRowViewHolder appRowViewHolder, int i, ArrayList arrayList, AppGroupAdapter fragment, d_2 continuation) {
        super(2, continuation);
        this.holder = appRowViewHolder;
        this.position = i;
        this.icons = arrayList;
        this.fragment = fragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new AppIconsRenderer(this.holder, this.position, this.icons, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AppIconsRenderer) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // Skip if the holder has been rebound to another row meanwhile
        if (this.holder.b() == this.position) {
            // Views already in the container stay; new icons are appended after them. An empty
            // list adds nothing.
            Iterator it = this.icons.iterator();
            while (it.hasNext()) {
                Drawable drawable = (Drawable) it.next();
                final ImageView imageView = new ImageView(this.holder.a.getContext());
                D_2 fragment = this.fragment;
                // dp values are converted to pixels and truncated. At density 2.75, 24 dp gives 66
                // px and the 4 dp margin gives 11 px.
                int iconSize = (int) (24 * fragment.getResources().getDisplayMetrics().density);
                int iconMargin = (int) (4 * fragment.getResources().getDisplayMetrics().density);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                // The margin is on the end side only, so spacing follows layout direction.
                layoutParams.setMarginEnd(iconMargin);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageDrawable(drawable);
                this.holder.binding.iconContainer.addView(imageView);
            }
        }
        return l_2.a;
    }
}
