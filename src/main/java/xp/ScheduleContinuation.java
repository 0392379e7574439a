/*
 * Saved frame for StatsRepository.updateXp on the repository in this$0. A context, the repository,
 * a stats DAO, a one-argument function, a string, two boxed Long values and an int are kept across
 * a suspension.
 */
package xp;

import android.content.Context;

import com.ralvotro.reality.data.db.DailyStatsDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScheduleContinuation extends ContinuationImpl {
    public Context L$0;
    public StatsRepository L$1;
    public DailyStatsDao L$2;
    public Function1 L$3;
    public String L$4;
    public Long L$5;
    public Long L$6;
    public int I$0;
    public Object result;
    public int label;
    public final StatsRepository this$0;

    public ScheduleContinuation(StatsRepository statsRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After label is marked with its sign bit, updateXp is re-entered with five null arguments
        // and this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateXp(null, null, null, null, null, this);
    }
}
