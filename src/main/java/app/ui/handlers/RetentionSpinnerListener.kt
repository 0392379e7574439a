package app.ui.handlers

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref

class RetentionSpinnerListener(
    private val flag: Ref.BooleanRef,
    private val activity: ReflectionSettingsActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Skips exactly one selection; clearing the flag lets every later pick through.
        if (flag.element) {
            flag.element = false
            return
        }
        // Position 1 is 2 weeks, 2 is 4 weeks, anything else is 1 week.
        val weeks = when (pos) {
            1 -> 2    // 2w
            2 -> 4    // 4w
            else -> 1 // 1w
        }
        activity.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE)
            .edit().putInt("xp_retention_days", weeks * 7).apply()
        // Starts on IO; the coroutine itself moves its follow-up step to Main.
        activity.lifecycleScope.launch(Dispatchers.IO) { activity.reflectionRetentionCoroutine(weeks) }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
