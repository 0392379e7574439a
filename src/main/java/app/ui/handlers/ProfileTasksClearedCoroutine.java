/*
 * Coroutine body for a ProfileActivity that clears the task setup through the activity and then
 * confirms with a short toast, returning Unit without suspending. invoke runs a fresh copy created
 * with the same activity.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ProfileActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileTasksClearedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;

    public ProfileTasksClearedCoroutine(ProfileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileTasksClearedCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileTasksClearedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is cleared.
        ResultKt.throwOnFailure(result);
        int requestCode = ProfileActivity.requestCode;

        // Clearing comes first, so the toast is shown only if clearTasks returns without throwing.
        this.activity.clearTasks();
        Toast.makeText(this.activity, "Tasks setup cleared", 0).show();
        return Unit.INSTANCE;
    }
}
