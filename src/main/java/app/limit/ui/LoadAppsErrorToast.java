/*
 * Shows a short toast reporting a failed app load, built from the captured exception's message, on
 * behalf of the limits fragment. invoke creates a fresh instance and runs the body directly,
 * returning Unit.
 */
package app.limit.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.widget.Toast;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAppsErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLimitsFragment owner;
    /**
     * Only its message is used; a null message shows up as the text null.
     */
    public final Exception error;

    public LoadAppsErrorToast(AppLimitsFragment appLimitsFragment, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.owner = appLimitsFragment;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppsErrorToast(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LoadAppsErrorToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT; getContext() is read at run time and returns null once
        // the fragment is detached.
        Toast.makeText(this.owner.getContext(), "Error loading apps: " + this.error.getMessage(), 0).show();
        return Unit.INSTANCE;
    }
}
