/*
 * Asks the diary repository whether health access is granted, then copies the answer into the
 * activity's switch and into the "health_access_enabled" flag in "ai_prefs". It then shows a toast
 * that either confirms access or lists the missing permissions given at construction. It is a
 * suspend function, so callers must run it from a coroutine.
 */
package app.ui.handlers

import android.content.Context
import android.widget.Toast
import com.ralvotro.reality.ui.activity.AISettingsActivity
import app.healthconnect.DiaryRepository

/**
 * AISettingsActivity health access checker
 */
class HealthAccessChecker(
    private val activity: AISettingsActivity,
    private val missingPermissions: Set<String>
) {
    suspend fun check() {
        with(activity) {
            val repo = DiaryRepository(this)
            val hasAccess = repo.hasHealthAccess()
            binding.healthSwitch.isChecked = hasAccess
            // Each check overwrites the stored flag with the latest result. apply writes the
            // change in the background.
            getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).edit().putBoolean("health_access_enabled", hasAccess).apply()
            
            if (hasAccess) {
                Toast.makeText(this, "Health Access Granted!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Health Permissions: $missingPermissions", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
