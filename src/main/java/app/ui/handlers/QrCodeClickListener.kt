/*
 * Handles the QR scanner's toolbar clicks by action code: 0 cancels and closes the activity, and
 * any other code builds a QR bitmap and shares it.
 */
package app.ui.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.QRScannerActivity

/**
 * Click handler for QR scanner toolbar buttons (back/share).
 */
class QrCodeClickListener(
    private val activity: QRScannerActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Back press - finish without result
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            else -> {
                // Share QR code
                val qrBitmap = SmartSleepUtils.createSmartSleepQrCode()
                if (qrBitmap != null) {
                    SmartSleepUtils.shareQrCode(qrBitmap, activity)
                } else {
                    Toast.makeText(activity, "Failed to generate QR Code", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
