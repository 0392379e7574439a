/*
 * Saved frame for BlockerState.collectSnapshot on the state held in this$0. A map, focus-mode
 * data, a context, a list, a focus entry, a timestamp, two untyped slots and two counters stay in
 * its fields while the call is suspended.
 */
package xp;

import android.content.Context;

import com.ralvotro.reality.blockers.RealityBlocker;

import java.util.LinkedHashMap;
import java.util.List;

import continuations.ContinuationBase;
import focus.FocusEntry;

public final class FocusSnapshotContinuation extends ContinuationBase {
    public LinkedHashMap L$0;
    public RealityBlocker.FocusModeData L$1;
    public Context L$2;
    public List L$3;
    public Object L$4;
    public FocusEntry L$5;
    public long L$6;
    public Object L$7;
    public Object L$8;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final BlockerState this$0;

    public FocusSnapshotContinuation(BlockerState blockerState, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = blockerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After recording the delivered result and setting the sign bit of label, collectSnapshot
        // is called again with a null first argument and this frame, so it can continue from the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectSnapshot(null, this);
    }
}
