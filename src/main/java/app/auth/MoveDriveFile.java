/*
 * Moves a Drive file into a target folder and reports success as a Boolean. create copies the
 * context, file id and folder id onto a new instance for the given continuation, invoke runs it,
 * and invokeSuspend makes two requests in order: read the file's current parents, then one update
 * that adds the target and removes those parents. TRUE means both calls returned; FALSE covers a
 * missing Drive client and any exception, which is logged.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.util.List;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MoveDriveFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileId;
    public final String folderId;

    /**
     * File id comes before folder id; both are strings, so swapping them still compiles.
     */
    public MoveDriveFile(Context context, String fileId, String folderId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileId = fileId;
        this.folderId = folderId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoveDriveFile(this.context, this.fileId, this.folderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveDriveFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Drive drive = DriveServiceFactory.createDriveService(this.context);
            if (drive == null) {
                return Boolean.FALSE;
            }
            String currentParents = "";
            // Only the parents field is requested, since it is the sole input the update needs.
            File file = drive.files().get(this.fileId).setFields("parents").execute();
            List<String> parents = file.getParents();
            if (parents != null) {
                // Joined with commas, the form removeParents takes: parents [a, b] give "a,b";
                // with no parents the empty string is kept.
                currentParents = String.join(",", parents);
            }
            // Detach from every current parent while attaching to the target folder
            drive.files().update(this.fileId, null).setAddParents(this.folderId).setRemoveParents(currentParents).setFields("id, parents").execute();
            // Logged only after the update returns, so it records a completed move.
            DebugLog.log("DRIVE API: Moved file " + this.fileId + " to folder " + this.folderId);
            return Boolean.TRUE;
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("DRIVE API: Error moving file - "));
            return Boolean.FALSE;
        }
    }
}
