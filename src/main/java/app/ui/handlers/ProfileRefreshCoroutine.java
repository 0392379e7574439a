/*
 * Coroutine body that refreshes a ProfileActivity by calling refreshProfile and then completes
 * with Unit. Each create call builds a new instance tied to the same activity and the given
 * completion, and invoke runs invokeSuspend on that new instance at once. A failure delivered in
 * the resumed result is rethrown before refreshProfile is reached.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.ProfileActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
     public final ProfileActivity $this_runOnUiThread;

    public ProfileRefreshCoroutine(ProfileActivity $this_runOnUiThread, Continuation $completion) {
        super(2, $completion);

        this.$this_runOnUiThread=$this_runOnUiThread;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ProfileRefreshCoroutine continuation = new ProfileRefreshCoroutine($this_runOnUiThread, $completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is discarded by create.
        return ((ProfileRefreshCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
         $this_runOnUiThread.refreshProfile();
        return Unit.INSTANCE;
    }
}
