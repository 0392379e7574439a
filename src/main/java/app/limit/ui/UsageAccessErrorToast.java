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
 * Shows a long toast reporting a failure and points the user at the Usage Access permission.
 */
public final class UsageAccessErrorToast extends j_2 implements p_2 {
    public final UsageStatsFragment fragment;
    public final Exception error;

    public UsageAccessErrorToast(UsageStatsFragment fragment, Exception exc, d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.error = exc;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new UsageAccessErrorToast(this.fragment, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((UsageAccessErrorToast) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // 1 is Toast.LENGTH_LONG. String concatenation renders a null exception message as "null".
        Toast.makeText(this.fragment.getContext(), "Error: " + this.error.getMessage() + ". Check Usage Access permission.", 1).show();
        return l_2.a;
    }
}
