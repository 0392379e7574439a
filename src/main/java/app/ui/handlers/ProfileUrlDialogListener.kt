/*
 * Handles the confirm button of two text-input dialogs on the profile screen, selected by kind.
 * Kind 0 pulls a spreadsheet ID out of a pasted sheet URL and connects that sheet. Any other kind
 * takes an authorization code, given either bare or inside a whole redirect URL, and syncs the
 * profile with it. Both hand the slow work to coroutines on the activity's lifecycle scope.
 */
package app.ui.handlers

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.launch

class ProfileUrlDialogListener(private val input: android.widget.EditText, private val activity: ProfileActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val inputUrl = input.text.toString()
                // Extract ID from URL: https://docs.google.com/spreadsheets/d/ID/edit...
                val regex = "/d/([a-zA-Z0-9-_]+)".toRegex()
                val matchResult = regex.find(inputUrl)
                // This takes the path segment after /d/. For .../spreadsheets/d/abc-123/edit that
                // is abc-123, and a URL without /d/ gives null.
                val spreadsheetId = matchResult?.groupValues?.get(1)
                
                if (spreadsheetId != null) {
                    val prefs = activity.getSharedPreferences(activity.PREFS_NAME, android.content.Context.MODE_PRIVATE)
                    val statusView = activity.findViewById<android.widget.TextView>(R.id.tv_saved_sheet_info)
                    // The status text is set before the launch so the user sees feedback while
                    // connectSheet runs.
                    statusView?.text = "Verifying sheet..."
                    
                    activity.lifecycleScope.launch {
                        activity.connectSheet(prefs, spreadsheetId)
                    }
                } else {
                    android.widget.Toast.makeText(activity, "Invalid URL format", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                var input = input.text.toString().trim()
                
                // Check if user pasted the whole redirect URL
                if (input.contains("code=")) {
                    try {
                        val uri = android.net.Uri.parse(input)
                        // getQueryParameter returns the decoded value, or null when code is
                        // absent, in which case the raw input is kept. For a non-hierarchical URI
                        // it throws instead, and the regex fallback below runs.
                        input = uri.getQueryParameter("code") ?: input
                    } catch (e: Exception) {
                        val codeMatch = "code=([^&]+)".toRegex().find(input)
                        if (codeMatch != null) {
                            input = codeMatch.groupValues[1]
                            try {
                                input = java.net.URLDecoder.decode(input, "UTF-8")
                            } catch (e2: Exception) {}
                        }
                    }
                }
                
                // Input that is blank after trimming closes the dialog without syncing.
                if (input.isNotEmpty()) {
                    activity.lifecycleScope.launch {
                        activity.syncProfile(input)
                    }
                }
            }
        }
    }
}
