package app.limit.ui;

import G0.P_2;
import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import e4.u_2;
import java.util.Map;

/**
 * Replaces the adapter's groups map, then notifies the recycler adapter.
 */
public final class AssignAndNotifyTask extends j_2 implements p_2 {
    public final AppGroupAdapter owner;
    public final Object value;

    public AssignAndNotifyTask(AppGroupAdapter appGroupAdapter, Map map, d_2 continuation) {
        super(2, continuation);
        this.owner = appGroupAdapter;
        this.value = map;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new AssignAndNotifyTask(this.owner, (Map) this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AssignAndNotifyTask) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        AppGroupAdapter appGroupAdapter = this.owner;
        // The map is stored by reference. It is assigned before notification so a rebind reads the
        // new data.
        appGroupAdapter.groups = this.value;
        P_2 recyclerAdapter = appGroupAdapter.adapter;
        // If the recycler adapter is not set yet, groups is still replaced but no refresh is
        // triggered.
        if (recyclerAdapter != null) {
            recyclerAdapter.c();
        }
        return l_2.a;
    }
}
