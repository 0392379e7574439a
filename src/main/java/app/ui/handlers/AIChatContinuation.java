/*
 * Holds the suspended state of AIChatActivity.fetchAiResponse between resumptions: when resumed it
 * stores the incoming value, flags label and calls fetchAiResponse again, passing itself as the
 * continuation and null for every other argument.
 */
package app.ui.handlers;

import com.ralvotro.reality.ui.activity.AIChatActivity;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AIChatContinuation extends ContinuationImpl {
    public AIChatContinuation(AIChatActivity this$0, ContinuationImpl $completion) {
        super($completion);

        this.this$0=this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Only the sign bit of label is set here; its other bits keep their value.
        label |= Integer.MIN_VALUE;
        return this$0.fetchAiResponse(null,null,null,null, this);
    }

     public final AIChatActivity this$0;

    public Object result;

     public int label;

     public Object L$0;

     public Object L$1;

     public Object L$2;

     public Object L$3;

    public Serializable L$4;

     public Object L$5;

     public StringBuilder L$6;

     public int I$0;
}
