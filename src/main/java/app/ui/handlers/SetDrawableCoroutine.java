/*
 * Coroutine body that places a given drawable into the icon view of a usage-limit row holder and
 * returns Unit without suspending. Each invoke makes a fresh copy through create that carries the
 * same holder and drawable, then runs it from the start.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetDrawableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    public final UsageLimitViewHolder parent;

    public SetDrawableCoroutine(UsageLimitViewHolder usageLimitViewHolder, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.parent = usageLimitViewHolder;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetDrawableCoroutine(this.parent, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetDrawableCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the icon is touched.
        ResultKt.throwOnFailure(result);
        UsageLimitViewHolder usageLimitViewHolder = this.parent;
        
        // Sets the image through the binding kept by the holder, replacing whatever the icon
        // showed before.
        usageLimitViewHolder.source.icon.setImageDrawable(this.drawable);
        return Unit.INSTANCE;
    }
}
