package xp

import android.os.Build

/** Whether this device can run Reality Sleep: it turns Do Not Disturb on through the notification policy API. */
object SleepSupport {
    fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
