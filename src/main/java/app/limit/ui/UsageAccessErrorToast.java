/*
 * Shows a long toast with the captured exception's message plus a hint to check the Usage Access
 * permission, using the context of the captured schedule-list state object. invoke creates a fresh
 * copy via create and runs the body immediately.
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

public final class UsageAccessErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only getContext() is used from it.
     */
    public final ScheduleListAdapterState fragment;
    public final Exception error;

    public UsageAccessErrorToast(ScheduleListAdapterState fragment, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UsageAccessErrorToast(this.fragment, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((UsageAccessErrorToast) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG; a null message appears as the word null, giving Error:
        // null. Check Usage Access permission.
        Toast.makeText(this.fragment.getContext(), "Error: " + this.error.getMessage() + ". Check Usage Access permission.", 1).show();
        return Unit.INSTANCE;
    }
}
