/*
 * Coroutine body that refreshes the schedule list activity's UI and then shows a short
 * "Disconnected." toast. create binds a fresh instance to the same activity, and invoke runs that
 * instance's body at once with Unit.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ScheduleListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleListActivity activity;

    public DisconnectCoroutine(ScheduleListActivity scheduleListActivity, Continuation continuation) {
        super(2, continuation);
        activity = scheduleListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DisconnectCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectCoroutine disconnectCoroutine = (DisconnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned; this holds because the body
        // has no suspension point and always returns Unit.
        disconnectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, so neither the refresh nor the toast
        // runs in that case.
        ResultKt.throwOnFailure(obj);
        int i = ScheduleListActivity.initMarker;
        ScheduleListActivity scheduleListActivity = activity;
        scheduleListActivity.refreshUi();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(scheduleListActivity, "Disconnected.", 0).show();
        return Unit.INSTANCE;
    }
}
