/*
 * Saved frame for SmartSleepUtils.autoConfirmSleep on the instance in this$0. Three untyped slots
 * keep its locals across a suspension. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters the method with this frame.
 */
package xp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderCallContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final SmartSleepUtils this$0;

    public ProviderCallContinuation(SmartSleepUtils smartSleepUtils, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = smartSleepUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoConfirmSleep(null, this);
    }
}
