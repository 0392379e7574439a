package app.limit.ui;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.content.Context;
import android.content.Intent;
import e4.u_2;

/**
 * Same steps as FocusModeBroadcastTask: broadcast the focus-mode refresh, then reload limits.
 */
public final class FocusModeRefreshBroadcaster extends j_2 implements p_2 {
    public final Context context;
    public final AppLimitsFragment owner;

    public FocusModeRefreshBroadcaster(Context context, AppLimitsFragment appLimitsFragment, d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.owner = appLimitsFragment;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new FocusModeRefreshBroadcaster(this.context, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FocusModeRefreshBroadcaster) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // The action must stay identical to the one in FocusModeBroadcastTask and to the
        // receiver's filter.
        Intent intent = new Intent("com.example.reality.refresh.focus_mode");
        this.context.sendBroadcast(intent);
        // The reload runs right after sendBroadcast returns, which does not wait for receivers to
        // finish.
        this.owner.reloadLimits();
        return l_2.a;
    }
}
