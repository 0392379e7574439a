/*
 * Puts an icon on a toggle row only if, when the task runs, the holder is still bound to the
 * position captured at launch and the drawable is not null. invoke creates a fresh copy with the
 * continuation and runs the body synchronously.
 */
package app.limit.ui;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.graphics.drawable.Drawable;
import kotlinx.coroutines.CoroutineScope;

public final class SetIconIfCurrentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToggleViewHolder holder;
    /**
     * Adapter position at launch; compared with getBindingAdapterPosition, which changes once the
     * holder is recycled for another row.
     */
    public final int position;
    public final Drawable icon;

    public SetIconIfCurrentTask(ToggleViewHolder toggleViewHolder, int i, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.holder = toggleViewHolder;
        this.position = i;
        this.icon = drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetIconIfCurrentTask(this.holder, this.position, this.icon, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SetIconIfCurrentTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: started for position 5 while the holder now shows position 9, the icon is
        // dropped rather than shown on the wrong row; an unbound holder reports NO_POSITION (-1)
        // and is skipped as well.
        if (this.holder.getBindingAdapterPosition() == this.position) {
            Drawable drawable = this.icon;
            if (drawable != null) {
                this.holder.binding.icon.setImageDrawable(drawable);
            }
        }
        return Unit.INSTANCE;
    }
}
