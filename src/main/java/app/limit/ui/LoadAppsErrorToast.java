package app.limit.ui;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.widget.Toast;
import e4.u_2;

/**
 * Shows a short toast with the message of an exception raised while loading apps.
 */
public final class LoadAppsErrorToast extends j_2 implements p_2 {
    public final AppLimitsFragment owner;
    public final Exception error;

    public LoadAppsErrorToast(AppLimitsFragment appLimitsFragment, Exception exc, d_2 continuation) {
        super(2, continuation);
        this.owner = appLimitsFragment;
        this.error = exc;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LoadAppsErrorToast(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadAppsErrorToast) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // 0 is Toast.LENGTH_SHORT. A null exception message shows as "null".
        Toast.makeText(this.owner.getContext(), "Error loading apps: " + this.error.getMessage(), 0).show();
        return l_2.a;
    }
}
