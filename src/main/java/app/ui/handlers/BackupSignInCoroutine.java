/*
 * Coroutine body bound to a BackupRestoreActivity that shows a long toast asking the user to sign
 * in from the Profile page, then completes with Unit without suspending. create builds a fresh
 * copy that shares the same activity, and invoke runs that copy from its start.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.BackupRestoreActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackupSignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRestoreActivity activity;

    public BackupSignInCoroutine(BackupRestoreActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupSignInCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupSignInCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BackupRestoreActivity backupRestoreActivity = this.activity;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception carried by a failed result before any toast is shown.
        ResultKt.throwOnFailure(result);

        try {
            Toast.makeText(backupRestoreActivity, "Please sign in from the Profile page first.", 1).show();
        } catch (Exception e) {
            // If showing the prompt throws, a short toast with the exception's message is shown
            // instead.
            Toast.makeText(backupRestoreActivity, "Sign-in failed: " + e.getMessage(), 0).show();
        }
        return Unit.INSTANCE;
    }
}
