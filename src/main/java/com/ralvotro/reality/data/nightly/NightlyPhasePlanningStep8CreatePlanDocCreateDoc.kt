package com.ralvotro.reality.data.nightly

import app.auth.DocsClient

internal class NightlyPhasePlanningStep8CreatePlanDocCreateDoc(
    private val planning: NightlyPhasePlanning,
    private val title: String
) {
    /**
     * Runs on the caller's dispatcher and passes the title unchanged.
     */
    suspend fun invoke(): Any? {
        return DocsClient.fetchDocumentAsync(planning.context, title)
    }
}
