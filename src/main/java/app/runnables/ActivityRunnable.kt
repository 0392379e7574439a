package app.runnables

import android.app.Activity

/**
 * A step run on an activity's UI thread. Kind 23 is the QR scanner's smart-sleep hand-off: the
 * reality://smart_sleep key was scanned, so the scanner closes with RESULT_OK for its caller
 * (the ringing wake-up alarm) to act on.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
