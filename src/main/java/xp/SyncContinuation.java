/*
 * Saved frame for StatsRepository.refreshDay on the repository in this$0. A context, a string, a
 * list and one untyped slot survive a suspension. After recording the result, invokeSuspend
 * re-enters refreshDay with three null arguments and this frame.
 */
package xp;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Context L$0;
    public String L$1;
    public List L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final StatsRepository this$0;

    public SyncContinuation(StatsRepository statsRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshDay(null, null, null, this);
    }
}
