/*
 * Coroutine body for the chat screen that puts a given message into the tvThinking view and makes
 * that view visible, completing with Unit without suspending. invoke runs a fresh copy made by
 * create with the same activity and message.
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

public final class ShowTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AIChatActivity activity;
    public final String message;

    public ShowTextCoroutine(AIChatActivity activity, String message, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowTextCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the view is changed.
        ResultKt.throwOnFailure(result);
        this.activity.getBinding().tvThinking.setText(this.message);
        // Visibility 0 is View.VISIBLE, so the view appears even if it was hidden or gone before.
        this.activity.getBinding().tvThinking.setVisibility(0);
        return Unit.INSTANCE;
    }
}
