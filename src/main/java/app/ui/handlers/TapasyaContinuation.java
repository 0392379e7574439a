/*
 * Holds the suspended state of TapasyaActivity.loadState; when resumed it stores the value, sets
 * the sign bit of label and calls the static loadState with the bound activity and itself.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.TapasyaActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TapasyaContinuation extends ContinuationImpl {
    public TapasyaContinuation(TapasyaActivity this$0, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = this$0;
    }


    public final TapasyaActivity this$0;
    public TapasyaActivity activity;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        return TapasyaActivity.loadState(this$0, this);
    }

    public Object result;

     public int label;
}
