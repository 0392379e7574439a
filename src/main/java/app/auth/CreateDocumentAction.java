/*
 * Creates an empty Google Docs document with a given title inside a Kotlin coroutine and returns
 * the ID the server assigned. Unlike the Boolean-returning actions, it throws failures to the
 * caller: no client gives IllegalStateException, and checked exceptions from the request are
 * wrapped in RuntimeException.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.docs.v1.Docs;
import com.google.api.services.docs.v1.model.Document;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xp.DebugLog;

public final class CreateDocumentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String title;

    public CreateDocumentAction(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.title = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateDocumentAction(this.context, this.title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateDocumentAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runtime exceptions, including the IllegalStateException below, pass through unchanged;
        // only checked ones, such as the IOException that execute can throw, get wrapped.
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Docs docsCreateDocsService = DocsClient.createDocsService(this.context);
        if (docsCreateDocsService == null) {
            throw new IllegalStateException("Not signed in");
        }
        Document document = new Document();
        document.setTitle(this.title);
        // Only the title is set on the request; the response is a new Document carrying the
        // server-assigned ID that is logged and returned.
        Document document2 = docsCreateDocsService.documents().create(document).execute();
        DebugLog.log("DOCS API: Created document with ID: " + document2.getDocumentId());
        return document2.getDocumentId();
        } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }
}
