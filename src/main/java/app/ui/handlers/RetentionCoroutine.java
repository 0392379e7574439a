/*
 * Coroutine body that finishes a retention change on ReflectionSettingsActivity: it refreshes the
 * UI and then shows a toast naming the chosen number of weeks. create binds a fresh instance to
 * the same activity and week count, invoke runs it at once, and a failed result is rethrown before
 * the UI is touched.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetentionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReflectionSettingsActivity $this_runOnUiThread;

    public final int $weeks;

    public RetentionCoroutine(ReflectionSettingsActivity p, int $weeks, Continuation $completion) {
        super(2, $completion);

        this.$this_runOnUiThread=p;
        this.$weeks=$weeks;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        RetentionCoroutine continuation = new RetentionCoroutine($this_runOnUiThread, $weeks, $completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RetentionCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
         $this_runOnUiThread.refreshUi();
        // The count is printed as given, so 1 reads "Retention set to 1 week(s)"; here the refresh
        // comes before the toast.
        Toast.makeText($this_runOnUiThread, "Retention set to " + $weeks + " week(s)", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
