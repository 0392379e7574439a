/*
 * Coroutine body that tells the user a task's XP changed and reloads ReflectionDetailActivity's
 * data. create builds a fresh instance on the same activity, invoke runs it straight away, and a
 * failed result is rethrown before the toast.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ReflectionDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToastXpUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReflectionDetailActivity $this_runOnUiThread;

    public ToastXpUpdateCoroutine(ReflectionDetailActivity p, Continuation $completion) {
        super(2, $completion);

        this.$this_runOnUiThread=p;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ToastXpUpdateCoroutine continuation = new ToastXpUpdateCoroutine($this_runOnUiThread, $completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToastXpUpdateCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Duration 0 equals Toast.LENGTH_SHORT; refreshData(true) runs right after the toast is
        // queued.
        Toast.makeText($this_runOnUiThread, "Task XP Updated", 0).show();
         $this_runOnUiThread.refreshData(true);
        return Unit.INSTANCE;
    }
}
