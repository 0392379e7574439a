package com.ralvotro.reality.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The in-app update prompt: a dialog naming the new version and its release notes, whose Download
 * opens the download URL in the browser. It checks no server itself; the caller hands it the release.
 */
object UpdateManager {
    fun showUpdateDialog(context: Context, version: String, downloadUrl: String, releaseNotes: String) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Update available: $version")
            .setMessage(releaseNotes)
            .setPositiveButton("Download") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            .setNegativeButton("Later", null)
            .show()
    }
}
