/*
 * Uploads in-memory JSON as a Drive file named "reality_backup.json", optionally inside a given
 * folder, and yields the new file's id. create copies the context, stream and folder id onto a new
 * instance for the given continuation, invoke runs it, and invokeSuspend makes one create call
 * carrying both metadata and content. The result is null when no Drive client exists or the upload
 * throws. Each run creates a new file rather than replacing one with the same name.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.ByteArrayInputStream;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UploadBackup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String folderId;
    /**
     * The same stream object is handed to every copy create makes, and reading it during upload
     * advances its position.
     */
    public final ByteArrayInputStream stream;

    public UploadBackup(Context context, ByteArrayInputStream byteArrayInputStream, String folderId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.stream = byteArrayInputStream;
        this.folderId = folderId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadBackup(this.context, this.stream, this.folderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadBackup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String uploadedId = null;
        try {
            Drive drive = DriveServiceFactory.createDriveService(this.context);
            if (drive == null) {
                return null;
            }
            File file = new File();
            String folderId = this.folderId;
            file.setName("reality_backup.json");
            // With a null folder id no parents are set, so Drive puts the file in the account's
            // root.
            if (folderId != null) {
                file.setParents(kotlin.collections.CollectionsKt.listOf(folderId));
            }
            InputStreamContent content = new InputStreamContent("application/json", this.stream);
            // Only the id is requested back, which is all this method returns.
            File uploaded = drive.files().create(file, content).setFields("id").execute();
            DebugLog.log("DRIVE API: Uploaded file with ID: " + uploaded.getId());
            uploadedId = uploaded.getId();
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("DRIVE API: Error uploading file - "));
        }
        return uploadedId;
    }
}
