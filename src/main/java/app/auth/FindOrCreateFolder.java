/*
 * Looks up the Drive folder named ".reality_backup" and creates it when none is found, yielding a
 * Pair of folder id and whether it was just created. create rebuilds the lambda with the captured
 * context for a new continuation, invoke runs it, and invokeSuspend makes the list call and, if
 * needed, the create call. Unlike the other Drive tasks here, it reports failure by throwing: a
 * missing Drive client becomes IllegalStateException and checked exceptions are wrapped in
 * RuntimeException.
 */
package app.auth;

import android.content.Context;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Collection;

import xp.DebugLog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Returns the backup folder's id paired with whether the folder had to be created.
 */
public final class FindOrCreateFolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public FindOrCreateFolder(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindOrCreateFolder(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindOrCreateFolder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Drive drive = DriveServiceFactory.createDriveService(this.context);
        if (drive == null) {
            throw new IllegalStateException("Not signed in");
        }
        // Matches on exact name and folder MIME type and skips trashed items, so a trashed folder
        // does not count and a new one gets created; the query is not limited to any parent.
        FileList fileList = drive.files().list().setQ("name = '.reality_backup' and mimeType = 'application/vnd.google-apps.folder' and trashed = false").setFields("files(id, name)").execute();
        Collection files = fileList.getFiles();
        // A null file list is handled the same as an empty one.
        if (files == null || files.isEmpty()) {
            File file = new File();
            file.setName(".reality_backup");
            file.setMimeType("application/vnd.google-apps.folder");
            // No parents are set, so Drive places the new folder in the account's root.
            File folder = drive.files().create(file).setFields("id").execute();
            DebugLog.log("DRIVE API: Created folder '.reality_backup' with ID: " + folder.getId());
            return new Pair(folder.getId(), Boolean.TRUE);
        }
        // When several folders match, the first one in Drive's returned order is used, and FALSE
        // marks it as found rather than created.
        return new Pair(fileList.getFiles().get(0).getId(), Boolean.FALSE);
        } catch (RuntimeException e) { throw e; } catch (Exception e) { throw new RuntimeException(e); }
    }
}
