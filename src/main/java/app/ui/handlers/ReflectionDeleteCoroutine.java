/*
 * Coroutine body that confirms a deletion on ReflectionSettingsActivity: it shows a short toast
 * with the size of the list it holds and then refreshes the activity's UI. create copies the
 * activity and list reference into a fresh instance for each run, and invokeSuspend rethrows a
 * failed result before any UI work.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReflectionDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReflectionSettingsActivity $this_runOnUiThread;

    public final List $entries;

    public ReflectionDeleteCoroutine(Continuation $super$construct$completion, ReflectionSettingsActivity p, List $entries) {
        super(2, $super$construct$completion);
        this.$this_runOnUiThread=p;
        this.$entries=$entries;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ReflectionDeleteCoroutine continuation = new ReflectionDeleteCoroutine($completion,$this_runOnUiThread, $entries);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReflectionDeleteCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The count is read from the list when this runs, so a list of three gives "Deleted 3
        // entries"; the toast is queued before refreshUi.
        Toast.makeText($this_runOnUiThread, "Deleted " + $entries.size() + " entries", Toast.LENGTH_SHORT).show();
        $this_runOnUiThread.refreshUi();
        return Unit.INSTANCE;
    }
}
