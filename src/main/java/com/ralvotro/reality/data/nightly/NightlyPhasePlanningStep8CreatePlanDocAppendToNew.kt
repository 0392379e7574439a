/*
 * Appends content to newDocId through AppendDocsTextAction on the IO dispatcher. Unlike the
 * existing-document variant, it adds no leading newline, and it returns the action's invokeSuspend
 * result as is.
 */
package com.ralvotro.reality.data.nightly

import app.auth.AppendDocsTextAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep8CreatePlanDocAppendToNew(
    private val planning: NightlyPhasePlanning,
    private val newDocId: String,
    private val content: String
) {
    suspend fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            AppendDocsTextAction(
                planning.context,
                newDocId,
                content, null
            ).invokeSuspend(Unit)
        }
    }
}
