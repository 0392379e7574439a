/*
 * Creates a document named title for the planning context through CreateDocumentAction. Unlike its
 * sibling steps, it runs on the caller's dispatcher, and it returns the raw invokeSuspend result.
 */
package com.ralvotro.reality.data.nightly

import app.auth.CreateDocumentAction

internal class NightlyPhasePlanningStep8CreatePlanDocCreateDoc(
    private val planning: NightlyPhasePlanning,
    private val title: String
) {
    suspend fun invoke(): Any? {
        return CreateDocumentAction(planning.context, title, null).invokeSuspend(Unit)
    }
}
