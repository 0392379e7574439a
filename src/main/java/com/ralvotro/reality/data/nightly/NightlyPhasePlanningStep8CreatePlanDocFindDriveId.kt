/*
 * Finds a Drive file id by title on the IO dispatcher. The search is scoped to whatever folder id
 * planFolderId holds at the moment invoke runs, so an earlier write to that shared Ref is seen;
 * the id may be null.
 */
package com.ralvotro.reality.data.nightly

import app.auth.findDriveFileId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep8CreatePlanDocFindDriveId(
    private val planning: NightlyPhasePlanning,
    private val title: String,
    private val planFolderId: Ref.ObjectRef<String?>
) {
    suspend fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            findDriveFileId(
                planning.context,
                title,
                planFolderId.element
            )
        }
    }
}
