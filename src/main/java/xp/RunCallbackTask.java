package xp;

import base.Unit;
import continuations.SuspendLambda;
import coroutine.Continuation;
import functions.FinishListener;
import functions.Function2;
import helpers.ResultKt;
import scope.CoroutineScope;
import suspension.CoroutineSingletons;

/**
 * Runs an optional FinishListener as a coroutine body. create passes the same callback to each new
 * instance.
 */
public final class RunCallbackTask extends SuspendLambda implements Function2 {
    public final FinishListener $callback;

    public RunCallbackTask(FinishListener finishListener, Continuation continuation) {
        super(2, continuation);
        this.$callback = finishListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunCallbackTask(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunCallbackTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FinishListener finishListener = this.$callback;
        // A null callback ends the task with null rather than Unit, so an awaiting caller sees
        // null.
        if (finishListener == null) {
            return null;
        }
        finishListener.invoke();
        return Unit.INSTANCE;
    }
}
