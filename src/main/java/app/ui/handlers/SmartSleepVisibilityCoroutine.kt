/*
 * Shows or hides the smart sleep content depending on whether Health Connect permissions are
 * granted.
 */
package app.ui.handlers

import android.view.View
import app.healthconnect.HealthConnectPermissions
import com.ralvotro.reality.ui.activity.SmartSleepActivity

suspend fun smartSleepVisibilityCoroutine(activity: SmartSleepActivity) {
    val hasPermission = HealthConnectPermissions.hasPermissions(activity)
    if (hasPermission) {
        // Visibility is set on contentLayout directly, and the activity's showContent or
        // hideContent is then called as well.
        activity.binding.contentLayout.visibility = View.VISIBLE
        activity.showContent()
    } else {
        activity.binding.contentLayout.visibility = View.GONE
        activity.hideContent()
    }
}
