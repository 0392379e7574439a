package viewmodel

import androidx.lifecycle.ViewModel
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.utils.ThemeManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The appearance editor's stored values (ThemeManager's prefs, by key) as they were when the screen
 * opened, a state the screen observes to set its controls; save stores the edited values.
 */
class AppearanceViewModel(activity: AppearanceActivity) : ViewModel() {
    private val prefs = ThemeManager.prefs(activity.applicationContext)
    val state: StateFlow<Map<String, *>> = MutableStateFlow<Map<String, *>>(prefs.all)

    fun save(values: Map<String, Any>) {
        val editor = prefs.edit()
        values.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.commit()
    }
}
