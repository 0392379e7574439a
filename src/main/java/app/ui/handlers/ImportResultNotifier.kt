package app.ui.handlers

import android.app.Activity
import android.widget.Toast
import com.ralvotro.reality.ui.activity.QRScannerActivity

/**
 * Reports a finished QR import on the main thread, as it is created: how many sessions were
 * added and how many entries were skipped, then closes the scanner with RESULT_OK so that the
 * screen that opened it can reload its sessions.
 */
class ImportResultNotifier(activity: QRScannerActivity, createdCount: Int, skippedCount: Int) {
    init {
        Toast.makeText(activity, "Imported $createdCount sessions ($skippedCount skipped)", Toast.LENGTH_SHORT).show()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
