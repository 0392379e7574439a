/*
 * Coroutine body for a ProfileActivity that logs a successful automatic sign-in, shows a short
 * success toast and reloads the profile, finishing with Unit without suspending. Each invoke
 * builds a fresh copy through create with the same activity and runs it from the start.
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
import xp.DebugLog;

public final class ProfileSignInCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileActivity activity;

    public ProfileSignInCoroutine2(ProfileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileSignInCoroutine2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProfileSignInCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the log, the toast and the refresh all happen only
        // on success.
        ResultKt.throwOnFailure(result);
        DebugLog.log("PROFILE: Auto-Signed in successfully");
        Toast.makeText(this.activity, "Sign-in successful!", 0).show();
        
        int requestCode = ProfileActivity.requestCode;
        
        // Runs after the toast, so the message is already queued even if the refresh throws.
        this.activity.refreshProfile();
        return Unit.INSTANCE;
    }
}
