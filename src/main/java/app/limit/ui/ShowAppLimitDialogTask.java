package app.limit.ui;

import I3.l_2;
import J3.k_2;
import M3.d_2;
import N3.a_2;
import O3.j_2;
import V3.p_2;
import android.content.Context;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import e4.u_2;
import java.util.ArrayList;
import o2.b_2;

/**
 * Shows a dialog listing apps that can still get a limit, or a toast when none remain.
 */
public final class ShowAppLimitDialogTask extends j_2 implements p_2 {
    public final AppLimitsFragment owner;
    public final ArrayList apps;
    public final Context context;

    public ShowAppLimitDialogTask(AppLimitsFragment appLimitsFragment, ArrayList arrayList, Context context, d_2 continuation) {
        super(2, continuation);
        this.owner = appLimitsFragment;
        this.apps = arrayList;
        this.context = context;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ShowAppLimitDialogTask(this.owner, this.apps, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ShowAppLimitDialogTask) create((u_2) obj, (d_2) obj2)).invokeSuspend(l_2.a);
        return l_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.i0(obj);
        // A null binding ends the task without showing a toast or a dialog.
        if (this.owner.binding == null) {
            return l_2.a;
        }
        ArrayList arrayList = this.apps;
        if (arrayList.isEmpty()) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "All apps already have limits", 0).show();
            return l_2.a;
        }
        RecyclerView recyclerView = new RecyclerView(this.context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Padding is in raw pixels, not dp, so its visual size varies with screen density.
        recyclerView.setPadding(0, 16, 0, 16);
        b_2 alertDialogBuilder = new b_2(this.owner.requireContext(), 0);
        f.g alertParams = (f.g) alertDialogBuilder.b;
        alertParams.d = "Select App to Limit";
        alertParams.r = recyclerView;
        alertDialogBuilder.i("Cancel", null);
        // The dialog must exist before the adapter is created, because AppSelectAdapter takes it
        // as an argument.
        f.j_2 dialog = alertDialogBuilder.c();
        AppLimitsFragment appLimitsFragment = this.owner;
        recyclerView.setAdapter(new AppSelectAdapter(arrayList, dialog, appLimitsFragment));
        dialog.show();
        return l_2.a;
    }
}
