/*
 * Handles a tap on a QR action. Mode 0 saves the bitmap to the gallery and reports the outcome in
 * a toast; any other mode value shares the bitmap instead.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.view.View
import android.widget.Toast
import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.HealthDashboardActivity

class QrActionClickListener(
    val activity: HealthDashboardActivity,
    val qrBitmap: Bitmap,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (this.mode == 0) {
            val savedUri = SmartSleepUtils.saveBitmapToGallery(this.activity, this.qrBitmap, "Reality_QR_Key")
            // A null URI from the save call is the only failure signal checked here.
            if (savedUri != null) {
                Toast.makeText(this.activity, "Saved to Gallery!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this.activity, "Failed to save", Toast.LENGTH_SHORT).show()
            }
        } else {
            SmartSleepUtils.shareQrCode(this.qrBitmap, this.activity)
        }
    }
}
