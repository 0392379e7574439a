/*
 * Moves newDocId into the folder whose id planFolderId holds when invoke runs, using MoveDriveFile
 * on the IO dispatcher. It returns the action's invokeSuspend result, and the folder id may be
 * null.
 */
package com.ralvotro.reality.data.nightly

import app.auth.MoveDriveFile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep8CreatePlanDocMoveToFolder(
    private val planning: NightlyPhasePlanning,
    private val newDocId: String,
    private val planFolderId: Ref.ObjectRef<String?>
) {
    suspend fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            MoveDriveFile(
                planning.context,
                newDocId,
                planFolderId.element, null
            ).invokeSuspend(Unit)
        }
    }
}
