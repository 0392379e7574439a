/*
 * Builds an authorized Google Docs service and turns a document's structural elements into plain
 * text. fetchDocumentAsync moves work to the IO dispatcher and hands it to DocumentReader, which
 * calls back into createDocsService and appendElementText.
 */
package app.auth

import android.content.Context
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.docs.v1.Docs
import com.google.api.services.docs.v1.model.StructuralElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DocsClient {

    /**
     * Creates a Docs service instance
     */
    @JvmStatic
    fun createDocsService(context: Context): Docs? {
        val scopes = GoogleAuthHelper.SCOPES
        // Without a credential no service is built, and callers get null rather than an exception.
        val credential = GoogleAuthHelper.getCredential(context) ?: return null
        return Docs.Builder(
            AndroidHttp.newCompatibleTransport(),
            GsonFactory.getDefaultInstance(),
            credential
        )
            .setRootUrl(GoogleAuthHelper.rootUrl(Docs.DEFAULT_ROOT_URL))
            .setApplicationName("com.example.notesapp")
            .build()
    }

    /**
     * Async: Fetches text content from a Google Doc (suspend)
     */
    suspend fun fetchDocumentAsync(context: Context, documentId: String): String? = withContext(Dispatchers.IO) {
        DocumentReader(context, documentId).read()
    }

    /**
     * Recursively extract text from structural elements
     */
    @JvmStatic
    fun appendElementText(element: StructuralElement, sb: StringBuilder) {
        element.paragraph?.elements?.forEach { parEle ->
            parEle.textRun?.content?.let { sb.append(it) }
        }
        // Each cell's text is followed by " | " and each row by a newline, so a row of cells
        // holding a and b adds "a | b | " then "\n".
        element.table?.tableRows?.forEach { row ->
            row.tableCells?.forEach { cell ->
                cell.content?.forEach { ce -> appendElementText(ce, sb) }
                sb.append(" | ")
            }
            sb.append("\n")
        }
        // Table-of-contents entries recurse like cell content. Paragraph text is appended before
        // any table or contents text of the same element.
        element.tableOfContents?.content?.forEach { toc ->
             appendElementText(toc, sb)
        }
    }
}
