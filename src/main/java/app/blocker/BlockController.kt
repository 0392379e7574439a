package app.blocker

import app.dispatch.DispatchingLambda
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer

/**
 * Holds the running focus countdown, shared by every controller, and the notification manager
 * that shows it.
 */
class BlockController(val context: Context) {
    /** The second argument of the recovered calls is the compiler's default-argument mask. */
    constructor(context: Context, defaults: Int) : this(context)

    val notificationManager: NotificationManager by lazy { DispatchingLambda(this, 19)() as NotificationManager }

    /** The feature switches of the settings hub (reality_features), read by the features they gate. */
    val prefs: SharedPreferences by lazy { context.getSharedPreferences("reality_features", Context.MODE_PRIVATE) }

    /**
     * Whether Reality Pro is verified for the signed-in account: the flag PopupAIChatActivity reads,
     * which only a code accepted by the licence server sets.
     */
    fun isProUnlocked(): Boolean = com.ralvotro.reality.ui.activity.RealityProActivity.isProVerified(context)

    companion object {
        @JvmStatic var countdownTimer: CountDownTimer? = null
    }
}
