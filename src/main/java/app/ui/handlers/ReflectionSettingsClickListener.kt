/*
 * Dispatches clicks on the reflection settings screen by kind. Kind 0 opens the level editor, 1
 * closes the screen, 2 switches the nightly limit into edit mode, and any other kind reloads XP
 * history on the main thread. Kinds 0 and 2 first read the strict mode data. They refuse with a
 * toast when strict mode is active and the matching lock is set.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.utils.StrictModeGuard
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReflectionSettingsClickListener(private val activity: ReflectionSettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val prefs = com.ralvotro.reality.utils.SavedPreferencesLoader(activity)
                val strictMode = prefs.getStrictModeData()
                // Both conditions must hold, so an inactive strict mode lets the editor open even
                // when the lock flag is set.
                if (StrictModeGuard.isActive(strictMode) && strictMode.isGamificationLocked) {
                    android.widget.Toast.makeText(activity, "Locked by Strict Mode", android.widget.Toast.LENGTH_SHORT).show()
                    return
                }
                try {
                    // A failure while opening the editor becomes a toast and a stack trace instead
                    // of escaping the click handler.
                    activity.showLevelEditor()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(activity, "Error: ${e.message}",
                        android.widget.Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
            1 -> activity.finish()
            2 -> {
                 val prefs = com.ralvotro.reality.utils.SavedPreferencesLoader(activity)
                 val strictMode = prefs.getStrictModeData()
                 if (StrictModeGuard.isActive(strictMode) && strictMode.isNightlyLimitLocked) {
                     android.widget.Toast.makeText(activity, "Locked by Strict Mode", android.widget.Toast.LENGTH_SHORT).show()
                     return
                 }
                 // This swaps the read-only limit row for the edit row and focuses the input, so
                 // the user can type at once.
                 activity.binding.layoutViewLimit.visibility = android.view.View.GONE
                 activity.binding.layoutEditLimit.visibility = android.view.View.VISIBLE
                 activity.binding.etScreenTimeLimit.requestFocus()
            }
            else -> activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.loadXpHistory()
            }
        }
    }
}
