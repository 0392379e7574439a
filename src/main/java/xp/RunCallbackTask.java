/*
 * Coroutine body that runs an optional callback once and completes without suspending.
 */
package xp;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    /**
     * The listener may be null, and create copies it into each new instance.
     */
    public RunCallbackTask(Function0 finishListener, Continuation continuation) {
        super(2, continuation);
        this.$callback = finishListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunCallbackTask(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never used; the run starts with Unit as its initial
        // result.
        return ((RunCallbackTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function0 finishListener = this.$callback;
        // With no listener the result is null rather than the Unit returned after the callback
        // runs.
        if (finishListener == null) {
            return null;
        }
        finishListener.invoke();
        return Unit.INSTANCE;
    }
}
