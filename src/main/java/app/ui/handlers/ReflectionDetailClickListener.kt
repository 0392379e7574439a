/*
 * Handles taps on the reflection detail screen. An action of 0 closes it, 1 opens the reflection
 * settings screen and any other value reloads the detail data.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReflectionDetailClickListener(
    private val activity: ReflectionDetailActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The reload runs ReflectionDetailLoader on the IO dispatcher, off the main thread. It
        // runs in lifecycleScope, so the coroutine is cancelled with the activity.
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(activity, ReflectionSettingsActivity::class.java))
            else -> activity.lifecycleScope.launch(Dispatchers.IO) { ReflectionDetailLoader(activity).load() }
        }
    }
}
