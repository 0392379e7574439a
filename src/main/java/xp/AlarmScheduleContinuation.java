/*
 * Saved frame for the suspending SmartSleepUtils.scheduleNextReminder. Its public fields keep the
 * alarm manager, context, intent, two flags and a counter across a suspension, and invokeSuspend
 * resumes that call using this frame.
 */
package xp;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmScheduleContinuation extends ContinuationImpl {
    public boolean Z$0;
    public boolean Z$1;
    public AlarmManager L$0;
    public Context L$1;
    public Intent L$2;
    public int I$0;
    public Object result;
    public int label;

    public AlarmScheduleContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed before re-entry, and null takes
        // the place of the first argument.
        this.label |= Integer.MIN_VALUE;
        return SmartSleepUtils.scheduleNextReminder(null, this);
    }
}
