/*
 * Saved frame for StatsRepository.refreshStats on the repository in this$0, keeping a context and
 * a repository across a suspension. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters refreshStats with a null first argument.
 */
package xp;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsLoadContinuation extends ContinuationImpl {
    public Context L$0;
    public StatsRepository L$1;
    public Object result;
    public int label;
    public final StatsRepository this$0;

    public StatsLoadContinuation(StatsRepository statsRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshStats(null, this);
    }
}
