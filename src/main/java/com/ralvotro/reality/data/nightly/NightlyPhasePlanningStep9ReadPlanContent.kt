/*
 * Reads the text of plan document planId with DocumentReader on the IO dispatcher. A null result
 * is replaced by an empty string.
 */
package com.ralvotro.reality.data.nightly

import app.auth.DocumentReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NightlyPhasePlanningStep9ReadPlanContent(
    private val planning: NightlyPhasePlanning,
    private val planId: String
) {
    suspend fun invoke(): String {
        return withContext(Dispatchers.IO) {
            DocumentReader(planning.context, planId).read()
        } ?: ""
    }
}
