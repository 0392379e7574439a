/*
 * Coroutine body for the profile screen that reports the outcome of a sign-in captured at
 * construction. Success shows a short toast and reloads the profile; failure shows a long toast
 * and changes nothing else. It returns Unit without suspending, and invoke runs a fresh copy from
 * create with the same flag and activity.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.ProfileActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SignInResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;
    public final boolean success;

    public SignInResultCoroutine(boolean success, ProfileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignInResultCoroutine(this.success, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignInResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either toast.
        ResultKt.throwOnFailure(result);

        boolean success = this.success;
        ProfileActivity profileActivity = this.activity;

        // Only the success path calls refreshProfile, and the toast comes first, so it is already
        // queued even if the refresh throws.
        if (success) {
            Toast.makeText(profileActivity, "Sign-in successful!", 0).show();
            
            int requestCode = ProfileActivity.requestCode;
            
            profileActivity.refreshProfile();
        } else {
            Toast.makeText(profileActivity, "Sign-in failed. Check credentials.", 1).show();
        }

        return Unit.INSTANCE;
    }
}
