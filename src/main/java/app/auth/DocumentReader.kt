/*
 * Fetches one document by id and returns its body text, or null when no service can be built or
 * any exception is thrown.
 */
package app.auth

import android.content.Context
import xp.DebugLog as AppLogger

/**
 * Reads the plain text of a Google Doc.
 */
class DocumentReader(private val context: Context, private val documentId: String) {

    suspend fun read(): String? {
        return try {
            val docsService = DocsClient.createDocsService(context) 
                ?: return null
            
            // This is a blocking network call, which is why fetchDocumentAsync runs read on the IO
            // dispatcher.
            val document = docsService.documents().get(documentId).execute()

            // Extract text
            val sb = StringBuilder()
            document.body?.content?.forEach {
                DocsClient.appendElementText(it, sb)
            }
            sb.toString()

        } catch (e: Exception) {
            AppLogger.e("DOCS API: Error reading document - ${e.message}")
            null
        }
    }
}
