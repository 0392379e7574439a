package app.limit.ui;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.graphics.drawable.Drawable;
import e4.u_2;

/**
 * Puts the given drawable into the holder's icon view.
 */
public final class SetDrawableTask extends j_2 implements p_2 {
    public final AppViewHolder holder;
    public final Drawable drawable;

    public SetDrawableTask(AppViewHolder appViewHolder, Drawable drawable, d_2 continuation) {
        super(2, continuation);
        this.holder = appViewHolder;
        this.drawable = drawable;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SetDrawableTask(this.holder, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetDrawableTask) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // There is no position or null check here. The drawable is applied to whatever row the
        // holder now shows, and null clears the image.
        this.holder.icon.setImageDrawable(this.drawable);
        return l_2.a;
    }
}
