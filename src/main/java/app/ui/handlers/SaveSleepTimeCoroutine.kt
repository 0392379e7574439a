package app.ui.handlers

import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import java.time.Instant

/** The sleep session dialog's Save: syncs the session as shown to Health Connect and closes the dialog. */
suspend fun saveSleepTimeCoroutine(activity: HealthDashboardActivity, start: Instant, end: Instant, dialog: AlertDialog) {
    HealthSleepSyncTask(activity, start, end).sync()
    dialog.dismiss()
}
