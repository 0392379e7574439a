/*
 * Appends content to the document existingDocId through AppendDocsTextAction on the IO dispatcher.
 * A newline is prefixed so the new text starts on its own line, and the action's invokeSuspend
 * result is returned unchanged.
 */
package com.ralvotro.reality.data.nightly

import app.auth.AppendDocsTextAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep8CreatePlanDocAppendToExisting(
    private val planning: NightlyPhasePlanning,
    private val existingDocId: String,
    private val content: String
) {
    suspend fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            AppendDocsTextAction(
                planning.context,
                existingDocId,
                "\n" + content, null
            ).invokeSuspend(Unit)
        }
    }
}
