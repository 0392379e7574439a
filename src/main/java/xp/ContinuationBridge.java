/*
 * Saved frame for FocusStatusResolver.getCurrentFocusStatus on the resolver held in this$0. L$0 to
 * L$2 keep its locals across a suspension, and invokeSuspend stores the delivered result before
 * re-entering that method with this frame.
 */
package xp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationBridge extends ContinuationImpl {
    public FocusStatusResolver L$0;
    public int L$1;
    public int L$2;
    public Object result;
    public int label;
    public final FocusStatusResolver this$0;

    public ContinuationBridge(FocusStatusResolver focusStatusResolver, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = focusStatusResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCurrentFocusStatus(this);
    }
}
