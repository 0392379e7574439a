package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocsSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DocsClient docsRunner;

    public DocsSuspendContinuation(DocsClient docsClient, ContinuationImpl continuation) {
        super(continuation);
        this.docsRunner = docsClient;
    }

    /**
     * The sign bit on label marks this frame as resumed. fetchDocumentAsync suspends only in its
     * last call, so resuming it hands the fetched text, or the fetch's failure, on to the caller.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return obj;
    }
}
