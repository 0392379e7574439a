/*
 * Appends a string to the end of a Google Docs document inside a Kotlin coroutine. The captured
 * context yields a Docs client through DocsClient. The document is read once to find where its
 * body ends, then one batchUpdate carrying one InsertText request writes the text there. The body
 * never suspends, so invokeSuspend returns its answer directly: Boolean TRUE after the update,
 * FALSE when no client is returned or any exception is thrown, the latter logged through DebugLog.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.docs.v1.Docs;
import com.google.api.services.docs.v1.model.BatchUpdateDocumentRequest;
import com.google.api.services.docs.v1.model.Body;
import com.google.api.services.docs.v1.model.InsertTextRequest;
import com.google.api.services.docs.v1.model.Location;
import com.google.api.services.docs.v1.model.Request;
import com.google.api.services.docs.v1.model.StructuralElement;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xp.DebugLog;

public final class AppendDocsTextAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String documentId;
    public final String text;

    public AppendDocsTextAction(Context context, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.documentId = str;
        this.text = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three captured values into a fresh instance bound to the given continuation;
        // the scope argument is not used.
        return new AppendDocsTextAction(this.context, this.documentId, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendDocsTextAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Body body;
        List<StructuralElement> content;
        StructuralElement structuralElement;
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            // A null client ends the action with FALSE before any request is sent.
            Docs docsCreateDocsService = DocsClient.createDocsService(this.context);
            if (docsCreateDocsService == null) {
                return Boolean.FALSE;
            }
            Docs.Documents.Get documentsGet = docsCreateDocsService.documents().get(this.documentId);
            // A null body or null content leaves no last element, just like an empty content list.
            if ((body = documentsGet.execute().getBody()) == null || (content = body.getContent()) == null) {
                structuralElement = null;
            } else {
                structuralElement = content.isEmpty() ? null : content.get(content.size() - 1);
            }
            // The fallback of 1 applies when there is no last element or it has no end index, so
            // the insert index becomes 0. Example: a last element ending at 42 gives an insert at
            // 41.
            if (structuralElement == null || (num = structuralElement.getEndIndex()) == null) {
                num = new Integer(1);
            }
            int iIntValue = num.intValue();
            // Insert just before the document's final end index.
            BatchUpdateDocumentRequest batchUpdateDocumentRequest = new BatchUpdateDocumentRequest()
                    .setRequests(CollectionsKt.listOf(new Request()
                            .setInsertText(new InsertTextRequest()
                                    .setText(this.text)
                                    .setLocation(new Location().setIndex(new Integer(iIntValue - 1))))));
            docsCreateDocsService.documents().batchUpdate(this.documentId, batchUpdateDocumentRequest).execute();
            DebugLog.log("DOCS API: Appended text to document");
            return Boolean.TRUE;
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("DOCS API: Error appending text - ");
            DebugLog.logError(e, sb);
            return Boolean.FALSE;
        }
    }
}
