/*
 * Creates an empty Google Sheets file named "Reality sheet" inside a given Drive folder and yields
 * its id. As in the other tasks, create rebuilds the lambda with the captured context and folder
 * id for a new continuation, invoke starts it, and invokeSuspend makes one blocking Drive call.
 * The result is the new file id, or null when no Drive client is available or the request fails,
 * because the exception is only logged.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CreateSpreadsheet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String folderId;

    public CreateSpreadsheet(Context context, String folderId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.folderId = folderId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateSpreadsheet(this.context, this.folderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateSpreadsheet) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Stays null unless the create call returns, so a failure anywhere in the try ends in a
        // null result.
        String spreadsheetId = null;
        try {
            Drive drive = DriveServiceFactory.createDriveService(this.context);
            if (drive == null) {
                return null;
            }
            File file = new File();
            String folderId = this.folderId;
            file.setName("Reality sheet");
            // The Google Apps spreadsheet MIME type makes Drive create a native Sheets document
            // instead of a plain file with no content.
            file.setMimeType("application/vnd.google-apps.spreadsheet");
            file.setParents(kotlin.collections.CollectionsKt.listOf(folderId));
            // setFields("id") trims the response to the id, the only field read.
            spreadsheetId = drive.files().create(file).setFields("id").execute().getId();
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("Drive Error: Failed to create spreadsheet 'Reality sheet' - "));
        }
        return spreadsheetId;
    }
}
