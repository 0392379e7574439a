/*
 * Lets one listener class serve four different switches, with kind deciding what the two untyped
 * constructor arguments must be. Each branch casts them at toggle time, so passing the wrong
 * objects for a kind fails with a ClassCastException on the first toggle, not at construction.
 */
package app.ui.handlers

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.appearance.SettingsBinding
import xp.ToolMeta
import com.ralvotro.reality.data.model.ChatMessage
import n3.ProviderConfig
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.launch

// kind selects which screen's switch this listener serves; activity and payload depend on it.
class CheckedChangeHandler(
    val kind: Int,
    val activity: Any,
    val payload: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = activity as HealthDashboardActivity
                val preferences = payload as SavedPreferencesLoader
                if (isChecked) {
                    // Turning on runs SmartSleepToggle as a coroutine in the activity's lifecycle
                    // scope, so it stops when that lifecycle ends; turning off saves false
                    // directly.
                    activity.lifecycleScope.launch(block = SmartSleepToggle(activity, preferences))
                } else {
                    preferences.saveSmartSleepEnabled(false)
                }
            }

            1 -> {
                // A Ref.BooleanRef is Kotlin's holder for a captured mutable var, so setting
                // element changes the boolean the creator of this listener shares.
                val state = activity as kotlin.jvm.internal.Ref.BooleanRef
                val binding = payload as SettingsBinding
                state.element = isChecked
                binding.valueView.setText(
                    if (isChecked) "Device Calendar (Local Sync)" else "Google Calendar API (Online)"
                )
            }

            2 -> {
                val message = activity as ChatMessage
                val controller = payload as ChatController
                // The message's own flag is set before the controller is told, so the controller
                // already sees the new value.
                message.checked = isChecked
                controller.onItemToggled(message, isChecked)
            }

            else -> {
                val config = activity as ProviderConfig
                val tool = payload as ToolMeta
                // The tool's entry in the state map is written before the callback, so the
                // callback reads the updated state.
                config.toolStates[tool.id] = isChecked
                config.onToolToggled(tool.id, isChecked)
            }
        }
    }
}
