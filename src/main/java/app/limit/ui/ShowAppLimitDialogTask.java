/*
 * Presents a dialog listing apps that can be given a limit, or a toast when there are none, on
 * behalf of the limits fragment. When run it returns early if the fragment's binding is null, then
 * builds a vertical RecyclerView, wraps it in a Material alert dialog with a Cancel button, and
 * gives the list, the dialog and the fragment to a selection adapter before showing the dialog.
 */
package app.limit.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ShowAppLimitDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLimitsFragment owner;
    public final ArrayList apps;
    public final Context context;

    public ShowAppLimitDialogTask(AppLimitsFragment appLimitsFragment, ArrayList arrayList, Context context, Continuation continuation) {
        super(2, continuation);
        this.owner = appLimitsFragment;
        this.apps = arrayList;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowAppLimitDialogTask(this.owner, this.apps, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ShowAppLimitDialogTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Checked before the empty-list case, so a null binding suppresses even the toast.
        if (this.owner.getBinding() == null) {
            return Unit.INSTANCE;
        }
        ArrayList arrayList = this.apps;
        if (arrayList.isEmpty()) {
            Toast.makeText(this.context, "All apps already have limits", 0).show();
            return Unit.INSTANCE;
        }
        RecyclerView recyclerView = new RecyclerView(this.context, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // 16 raw pixels of top and bottom padding, not scaled by density.
        recyclerView.setPadding(0, 16, 0, 16);
        // requireContext() throws IllegalStateException if the fragment is no longer attached,
        // unlike the captured context used for the toast and list.
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.owner.requireContext(), 0);
        alertDialogBuilder.setTitle("Select App to Limit");
        alertDialogBuilder.setView(recyclerView);
        alertDialogBuilder.setNegativeButton("Cancel", null);
        // Cancel has a null listener, so pressing it only dismisses the dialog.
        androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
        AppLimitsFragment appLimitsFragment = this.owner;
        // The adapter is attached after create() so it can be handed the dialog instance; the
        // dialog is shown last.
        recyclerView.setAdapter(new AppSelectAdapter(arrayList, dialog, appLimitsFragment));
        dialog.show();
        return Unit.INSTANCE;
    }
}
