/*
 * Holds the saved result and state for MainActivity.handleLaunch. On resume it stores the result,
 * sets the sign bit of state, and calls handleLaunch again with this same object as its
 * continuation.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for MainActivity.handleLaunch.
public final class MainLaunchContinuation extends ContinuationImpl {
    public MainActivity activity;
    public final MainActivity host;
    public Object result;
    public int state;

    public MainLaunchContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.host = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MainActivity.handleLaunch(this.host, this);
    }
}
