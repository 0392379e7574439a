/*
 * Works as one callback whose action code picks the behaviour. Code 0 checks a granted-permission
 * set, codes 1 and 2 update a session with true or false, and any other code starts a sync. Each
 * branch casts p1, so a payload of the wrong type throws.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.healthconnect.HealthConnectPermissions
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import kotlinx.coroutines.launch

class SmartSleepCallback(
    private val action: Int,
    private val activity: SmartSleepActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val granted = p1 as Set<String>
                // All required permissions must be granted, so a partial grant shows the
                // permission prompt.
                if (granted.containsAll(HealthConnectPermissions.requiredPermissions)) {
                    activity.binding.mainContent.visibility = View.VISIBLE
                    activity.showSleepPlan()
                } else {
                    activity.showPermissionPrompt()
                }
            }
            1 -> {
                val model = p1 as SleepSessionUiModel
                activity.updateSession(model, true)
            }
            2 -> {
                val model = p1 as SleepSessionUiModel
                activity.updateSession(model, false)
            }
            else -> {
                val model = p1 as SleepSessionUiModel
                // The sync runs in lifecycleScope, so it is cancelled when the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch { 
                    SmartSleepSync(activity, model).run()
                }
            }
        }
    }
}
