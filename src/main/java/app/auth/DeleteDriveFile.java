/*
 * Deletes a Drive file by id and reports the outcome as a Boolean. create copies the context and
 * file id onto a new instance for the given continuation, invoke runs it with Unit, and
 * invokeSuspend issues one delete request. TRUE means the request returned without throwing; FALSE
 * covers both a missing Drive client and any exception, which is logged.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.drive.Drive;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DeleteDriveFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileId;

    public DeleteDriveFile(Context context, String fileId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileId = fileId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteDriveFile(this.context, this.fileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteDriveFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, outside the try, so it reaches the caller
        // instead of becoming FALSE.
        ResultKt.throwOnFailure(obj);
        try {
            Drive drive = DriveServiceFactory.createDriveService(this.context);
            if (drive == null) {
                return Boolean.FALSE;
            }
            // Drive's delete removes the file permanently rather than moving it to the trash.
            drive.files().delete(this.fileId).execute();
            return Boolean.TRUE;
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("DRIVE API: Error deleting file - "));
            return Boolean.FALSE;
        }
    }
}
