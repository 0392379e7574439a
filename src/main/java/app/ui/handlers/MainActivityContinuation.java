/*
 * Keeps the suspended state of MainActivity.loadData; on resumption it stores the value, sets the
 * sign bit of label and calls loadData again with itself as the continuation.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivityContinuation(MainActivity this$0, ContinuationImpl $completion) {
        super($completion);

        this.this$0=this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return this$0.loadData(this);
    }

     public final MainActivity this$0;

    public Object L$0;

    public Object result;

     public int label;
}
