/*
 * Sets a captured drawable on an app view holder's icon view, unconditionally, when the task runs.
 * invoke builds a fresh copy via create and runs the body at once, returning Unit.
 */
package app.limit.ui;

import android.graphics.drawable.Drawable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetDrawableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewHolder holder;
    /**
     * Passed to setImageDrawable as is; a null value clears the icon.
     */
    public final Drawable drawable;

    public SetDrawableTask(AppViewHolder appViewHolder, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.holder = appViewHolder;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetDrawableTask(this.holder, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetDrawableTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume, so the icon is set only on normal entry.
        ResultKt.throwOnFailure(obj);
        this.holder.getIcon().setImageDrawable(this.drawable);
        return Unit.INSTANCE;
    }
}
