/*
 * Routes a click on the health dashboard by action code. Code 0 opens statistics, 1 opens the
 * system usage-access settings and 2 closes the screen. Any other code runs HealthSettingsOpener
 * in the activity's lifecycleScope, so that work is cancelled when the activity is destroyed.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.StatisticsActivity
import kotlinx.coroutines.launch

/**
 * Click handler for the health dashboard; [action] selects what a click does.
 */
class HealthDashboardClickListener(private val activity: HealthDashboardActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        val b = activity
        when (action) {
            0 -> b.startActivity(android.content.Intent(b, StatisticsActivity::class.java))
            1 -> b.startActivity(android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS))
            2 -> b.finish()
            else -> {
                // Use lifecycle-aware coroutine scope
                b.lifecycleScope.launch { HealthSettingsOpener(b, null).invokeSuspend(Unit) }
            }
        }
    }
}
