/*
 * Saved frame for StatsRepository.getBreakdown on the repository in this$0, keeping a database, a
 * string, a context and a repository across a suspension.
 */
package xp;

import android.content.Context;

import com.ralvotro.reality.data.db.AppDatabase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public AppDatabase L$0;
    public String L$1;
    public Context L$2;
    public StatsRepository L$3;
    public Object result;
    public int label;
    public final StatsRepository this$0;

    public DatabaseContinuation(StatsRepository statsRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = statsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label flags the frame as resumed, and getBreakdown is then
        // re-entered with both leading arguments null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBreakdown(null, null, this);
    }
}
