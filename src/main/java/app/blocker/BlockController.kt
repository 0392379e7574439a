package app.blocker

import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer

/**
 * Holds the running focus countdown, shared by every controller, and the notification manager
 * that shows it.
 */
class BlockController(val context: Context) {
    /** The second argument of the recovered calls is the compiler's default-argument mask. */
    constructor(context: Context, defaults: Int) : this(context)

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    companion object {
        @JvmStatic var countdownTimer: CountDownTimer? = null
    }
}
