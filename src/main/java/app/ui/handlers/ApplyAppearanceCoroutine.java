/*
 * Coroutine body that calls applyAppearance on the given AppearanceActivity and completes with
 * Unit. create makes a fresh instance bound to the same activity for each run, invoke runs that
 * instance's invokeSuspend at once, and invokeSuspend first rethrows any failure carried in the
 * incoming result, so applyAppearance is not reached after a failed resume.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.AppearanceActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyAppearanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
     public final AppearanceActivity $this_runOnUiThread;

    public ApplyAppearanceCoroutine(AppearanceActivity $this_runOnUiThread, Continuation $completion) {
        super(2, $completion);

        this.$this_runOnUiThread=$this_runOnUiThread;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ApplyAppearanceCoroutine continuation = new ApplyAppearanceCoroutine($this_runOnUiThread, $completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is ignored by create; only the continuation is used.
        return ((ApplyAppearanceCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
         $this_runOnUiThread.applyAppearance();
        return Unit.INSTANCE;
    }
}
