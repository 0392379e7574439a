/*
 * Holds the update version, link and notes, and on invoke passes them to UpdateManager to show its
 * dialog.
 */
package xp

import android.content.Context
import com.ralvotro.reality.utils.UpdateManager

class UpdateDialogAction(private val context: Context, private val version: String, private val downloadUrl: String, private val releaseNotes: String) {
    fun invoke() {
        UpdateManager.showUpdateDialog(context, version, downloadUrl, releaseNotes)
    }
}
