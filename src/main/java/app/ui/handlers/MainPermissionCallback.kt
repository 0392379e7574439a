/*
 * Handles the results of the main screen's permission requests and activity launches, with kind
 * telling which result type to expect. Kind 0 checks a set of granted permissions against
 * requiredPermissions and only logs the outcome. Kind 1 shows a toast when notification permission
 * is granted, and kind 2 saves the apps picked on the selection screen. Any other kind only
 * broadcasts a focus-mode refresh to this app.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvotro.reality.ui.activity.MainActivity

class MainPermissionCallback(private val activity: MainActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // Each cast assumes kind matches the launcher's result type; a mismatch throws
                // ClassCastException.
                val set = result as Set<*>
                // Extra granted permissions don't matter, but an empty set fails whenever
                // requiredPermissions is non-empty.
                if (set.containsAll(activity.requiredPermissions)) {
                    Log.d("HealthConnect", "All permissions granted")
                } else {
                    Log.d("HealthConnect", "Not all permissions granted")
                }
            }
            1 -> {
                val booleanValue = result as Boolean
                if (booleanValue) {
                    Toast.makeText(activity, "Notification permission granted", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val selected = activityResult.data?.getStringArrayListExtra("SELECTED_APPS")
                    // A result without a SELECTED_APPS list leaves the saved apps unchanged and
                    // sends no broadcast.
                    if (selected != null) {
                        activity.preferencesLoader.saveFocusModeSelectedApps(selected)
                        val intent = Intent("com.ralvotro.reality.refresh.focus_mode")
                        // Limits delivery to receivers in this app's own package.
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    }
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val intent = Intent("com.ralvotro.reality.refresh.focus_mode")
                intent.setPackage(activity.packageName)
                activity.sendBroadcast(intent)
            }
        }
    }
}
