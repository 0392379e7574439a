/*
 * Reads the current text of existingDocId through DocumentReader on the IO dispatcher. A null read
 * becomes an empty string, so callers always receive a String.
 */
package com.ralvotro.reality.data.nightly

import app.auth.DocumentReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep8CreatePlanDocReadCurrentContent(
    private val planning: NightlyPhasePlanning,
    private val existingDocId: String
) {
    suspend fun invoke(): String {
        return withContext(Dispatchers.IO) {
            DocumentReader(planning.context, existingDocId).read()
        } ?: ""
    }
}
