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
     * The sign bit on label tells fetchDocumentAsync to resume from this continuation's saved
     * label and result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.docsRunner.fetchDocumentAsync(null, null, this);
    }
}
