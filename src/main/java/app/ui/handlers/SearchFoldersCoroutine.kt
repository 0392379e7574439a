/*
 * Looks up the Reality Drive folders on the IO dispatcher, saves whichever folder IDs were found
 * to preferences, and reports progress in the dialog before closing it. The finder fills four
 * shared holders, and only a found Reality folder counts as success.
 */
package app.ui.handlers

import android.widget.TextView
import android.widget.Toast
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralvotro.reality.ui.activity.ProfileActivity
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun searchFoldersCoroutine(
    activity: ProfileActivity,
    progressBar: LinearProgressIndicator,
    dialog: AlertDialog,
    tvStatus: TextView
) {
    // Variables that need to be accessed/updated
    val realityRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
    val diaryRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
    val planRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
    val reportRef = kotlin.jvm.internal.Ref.ObjectRef<String?>()
    
    try {
        activity.showStatus(tvStatus, "Searching for Reality folders...")
        
        // Exceptions thrown inside withContext come back to this coroutine and land in the catch
        // block; the status and dialog calls outside it run in the caller's context.
        withContext(Dispatchers.IO) {
            findDriveFolders(
                activity,
                realityRef,
                tvStatus,
                diaryRef,
                planRef,
                reportRef
            )
        }
        
        if (realityRef.element != null) {
            activity.showStatus(tvStatus, "Saving configuration...")
            
            // Each ID is written only when found, so a missing diary, plan or report folder leaves
            // any earlier saved value untouched.
            activity.getSharedPreferences(activity.prefsName, 0).edit().apply {
                realityRef.element?.let { putString("reality_folder_id", it) }
                diaryRef.element?.let { putString("diary_folder_id", it) }
                planRef.element?.let { putString("plan_folder_id", it) }
                reportRef.element?.let { putString("report_folder_id", it) }
                apply()
            }

            activity.showStatus(tvStatus, "✅ Setup complete!")
            progressBar.isIndeterminate = false
            progressBar.progress = 100
            
            // The pauses keep the last status readable before the dialog closes: 1 second on
            // success, 3 when nothing is found, 2 on error.
            delay(1000)
            dialog.dismiss()
            activity.onSetupComplete()
            
            Toast.makeText(activity, "Folders found and saved!", Toast.LENGTH_SHORT).show()
        } else {
            activity.showStatus(tvStatus, "❌ Could not find Reality folders")
            activity.showStatus(tvStatus, "Please create them first or enter URLs manually")
            progressBar.isIndeterminate = false
            
            delay(3000)
            dialog.dismiss()
        }
    } catch (e: Exception) {
        activity.showStatus(tvStatus, "❌ Error: ${e.message}")
        progressBar.isIndeterminate = false
        
        delay(2000)
        dialog.dismiss()
        
        Toast.makeText(activity, "Search failed: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
