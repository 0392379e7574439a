/*
 * Handles two kinds of activity result for the smart-sleep screen. Kind 0 handles a QR scan: a
 * successful scan unlocks the screen, pauses the ringing alarm service and updates the view, while
 * any other result shows a toast and closes the screen. All other kinds handle a ringtone picker
 * result and save the chosen URI.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import kotlinx.coroutines.launch

class SmartSleepResultCallback(
    private val activity: SmartSleepActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val act = activity
                // QR scan result
                if (result.resultCode == Activity.RESULT_OK) {
                    // The static unlock flag is set before the service is told to pause, so later
                    // reads already see the unlocked state.
                    SmartSleepActivity.isUnlocked = true
                    val intent = Intent(act, com.ralvotro.reality.services.WakeupAlarmService::class.java)
                    intent.action = "PAUSE_RINGING"
                    act.startService(intent)
                    act.lifecycleScope.launch {
                        smartSleepVisibilityCoroutine(act)
                    }
                    act.showUnlockedState()
                } else {
                    Toast.makeText(act, "Scan QR to unlock", Toast.LENGTH_SHORT).show()
                    // A cancelled or failed scan closes the screen instead of leaving it waiting.
                    act.finish()
                }
            }
            else -> {
                val act = activity
                // Ringtone Picker
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picker returns a null URI for "silent", or when data is missing, and
                    // ringtoneUri then becomes null; a non-OK result leaves the previous value as
                    // it was.
                    val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
                    act.ringtoneUri = uri?.toString()
                    Toast.makeText(act, "Ringtone Selected", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
