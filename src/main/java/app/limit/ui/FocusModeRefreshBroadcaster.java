/*
 * Broadcasts the same refresh action as the focus-mode broadcast task and then reloads the owner's
 * limits. Its body matches that task line for line, so a change to the action string has to be
 * made in both files to keep them in step.
 */
package app.limit.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import kotlinx.coroutines.CoroutineScope;

public final class FocusModeRefreshBroadcaster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AppLimitsFragment owner;

    public FocusModeRefreshBroadcaster(Context context, AppLimitsFragment appLimitsFragment, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.owner = appLimitsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusModeRefreshBroadcaster(this.context, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FocusModeRefreshBroadcaster) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only the action is set, so any receiver registered for that action may receive the
        // intent.
        Intent intent = new Intent("com.ralvotro.reality.refresh.focus_mode");
        this.context.sendBroadcast(intent);
        // Called once sendBroadcast returns; the reload does not wait for receivers to handle the
        // intent.
        this.owner.reloadLimits();
        return Unit.INSTANCE;
    }
}
