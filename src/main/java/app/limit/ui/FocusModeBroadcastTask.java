/*
 * Sends a broadcast intent with a fixed action through the captured Context and then tells the
 * owning limits fragment to reload its limits. invoke creates a fresh copy with the given
 * continuation and runs the body synchronously; nothing in it suspends.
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

public final class FocusModeBroadcastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AppLimitsFragment owner;

    public FocusModeBroadcastTask(Context context, AppLimitsFragment appLimitsFragment, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.owner = appLimitsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FocusModeBroadcastTask(this.context, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FocusModeBroadcastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An implicit intent with only an action set; receivers registered for this action string
        // get it.
        Intent intent = new Intent("com.ralvotro.reality.refresh.focus_mode");
        this.context.sendBroadcast(intent);
        // The reload runs right after the broadcast is handed to the system, within the same call.
        this.owner.reloadLimits();
        return Unit.INSTANCE;
    }
}
