/*
 * Reports a failed network request on the pro screen. It shows a long toast reading "Network
 * Error: " followed by the exception's message, then calls resetVerifyButton on the activity.
 * create binds a fresh instance to the same activity and exception, and invoke runs its body at
 * once with Unit.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.RealityProActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final RealityProActivity activity;

    public NetworkErrorCoroutine(RealityProActivity realityProActivity, Exception exc, Continuation continuation) {
        super(2, continuation);
        activity = realityProActivity;
        exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkErrorCoroutine(activity, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NetworkErrorCoroutine networkErrorCoroutine = (NetworkErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        networkErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result on resume, so neither the toast nor the reset runs.
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("Network Error: ");
        Exception exc = exception;
        // A null message is appended as the text "null", giving "Network Error: null".
        sb.append(exc.getMessage());
        String strValueOf = String.valueOf(sb.toString());
        RealityProActivity realityProActivity = activity;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(realityProActivity, strValueOf, 1).show();
        realityProActivity.resetVerifyButton();
        return Unit.INSTANCE;
    }
}
