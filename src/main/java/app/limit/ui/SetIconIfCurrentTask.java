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
 * Sets a row's icon only if the holder still matches the position this task was created for.
 */
public final class SetIconIfCurrentTask extends j_2 implements p_2 {
    public final ToggleViewHolder holder;
    public final int position;
    public final Drawable icon;

    public SetIconIfCurrentTask(ToggleViewHolder toggleViewHolder, int i, Drawable drawable, d_2 continuation) {
        super(2, continuation);
        this.holder = toggleViewHolder;
        this.position = i;
        this.icon = drawable;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new SetIconIfCurrentTask(this.holder, this.position, this.icon, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetIconIfCurrentTask) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // On a position mismatch nothing changes, so an icon meant for one row never lands on
        // another.
        if (this.holder.b() == this.position) {
            Drawable drawable = this.icon;
            // A null icon leaves the current image in place rather than clearing it.
            if (drawable != null) {
                this.holder.binding.icon.setImageDrawable(drawable);
            }
        }
        return l_2.a;
    }
}
