/*
 * Coroutine body that puts a Drawable into the app icon view of an AppItemViewHolder and completes
 * with Unit. create copies the holder and drawable into a fresh instance for each run, invoke
 * starts it at once, and invokeSuspend rethrows a failed result before touching the view.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
     public final AppItemViewHolder $holder;

     public final Drawable $drawable;

     public SetImageCoroutine(AppItemViewHolder holder, Drawable drawable, Continuation $completion) {
         super(2, $completion);

         this.$holder=holder;
         this.$drawable=drawable;
     }

     @Override
     public final Continuation create(Object value, Continuation $completion) {
         SetImageCoroutine continuation = new SetImageCoroutine($holder,$drawable, $completion);
         return continuation;
     }

     @Override
     public final Object invoke(Object p1, Object p2) {
         return ((SetImageCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
     }

     @Override
     public final Object invokeSuspend(Object $result) {
         ResultKt.throwOnFailure($result);
         // setImageDrawable touches a View, which Android allows only on the thread that created
         // it, so this body has to resume there.
         $holder.getAppIcon().setImageDrawable($drawable);
         return Unit.INSTANCE;
     }
}
