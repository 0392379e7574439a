/*
 * Coroutine body that only refreshes the schedule list activity's UI. create binds a fresh
 * instance to the same activity, and invoke runs its body at once with Unit and ignores the
 * result, which holds because the body has no suspension point.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.ScheduleListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleListActivity activity;

    public ScheduleSyncCoroutine(ScheduleListActivity scheduleListActivity, Continuation continuation) {
        super(2, continuation);
        activity = scheduleListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, and the activity reference is the only state carried
        // over.
        return new ScheduleSyncCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduleSyncCoroutine scheduleSyncCoroutine = (ScheduleSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scheduleSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, so refreshUi is skipped in that case.
        ResultKt.throwOnFailure(obj);
        int i = ScheduleListActivity.initMarker;
        activity.refreshUi();
        return Unit.INSTANCE;
    }
}
