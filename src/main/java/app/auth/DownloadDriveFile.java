/*
 * Downloads a Drive file's content by id into memory and yields it as a byte array. create
 * rebuilds the lambda with the captured context and file id for a new continuation, invoke runs
 * it, and invokeSuspend performs the blocking media download. It returns null when no Drive client
 * is available or the download throws, after logging the error, so callers cannot tell these cases
 * apart from the result.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.drive.Drive;

import java.io.ByteArrayOutputStream;

import xp.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DownloadDriveFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileId;

    public DownloadDriveFile(Context context, String fileId, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileId = fileId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadDriveFile(this.context, this.fileId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadDriveFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        byte[] bytes = null;
        try {
            Drive drive = DriveServiceFactory.createDriveService(this.context);
            if (drive == null) {
                return null;
            }
            // The whole file is buffered in memory, so memory use grows with file size.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // executeMediaAndDownloadTo fetches the file's content rather than its metadata and
            // writes it into the buffer.
            drive.files().get(this.fileId).executeMediaAndDownloadTo(byteArrayOutputStream);
            // Copied out only after the download returns, so a partial download never becomes the
            // result.
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("DRIVE API: Error downloading file - "));
        }
        return bytes;
    }
}
