/*
 * Coroutine body for the chat screen that replaces the tvThinking text with a fixed working
 * message and returns Unit without suspending. invoke runs a fresh copy made by create with the
 * same activity.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.AIChatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowWorkingStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AIChatActivity activity;

    public ShowWorkingStatusCoroutine(AIChatActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowWorkingStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowWorkingStatusCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the text changes.
        ResultKt.throwOnFailure(result);
        // Only the text is set and visibility is left alone, so the message is seen only if
        // tvThinking is already visible.
        this.activity.getBinding().tvThinking.setText("Reality is working...");
        return Unit.INSTANCE;
    }
}
