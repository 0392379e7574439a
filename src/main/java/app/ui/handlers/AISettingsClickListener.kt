/*
 * Maps a numeric action code to one response on the AI settings activity: closing it, opening a
 * model selector for a category, launching the health dashboard, or managing the saved personal
 * introduction. The introduction lives in the "ai_prefs" preferences under "user_introduction";
 * saving and deleting both write there and then call updateIntroductionUi so the screen redraws
 * from the stored value.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.ui.activity.HealthDashboardActivity

/**
 * Click handler for the AI settings screen; [action] selects what a click does.
 */
class AISettingsClickListener(private val activity: AISettingsActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val b = activity
        // Codes 1, 3, 4 and any code outside 0–7 all call openModelSelector and differ only in the
        // category string, so an unknown code opens the SEARCH selector.
        when (action) {
            0 -> b.finish()
            1 -> b.openModelSelector("IMAGE")
            2 -> b.startActivity(android.content.Intent(b, HealthDashboardActivity::class.java))
            3 -> b.openModelSelector("CHAT")
            4 -> b.openModelSelector("NIGHTLY")
            5 -> {
                // Trimming means input made only of whitespace counts as empty and is rejected.
                val text = b.binding.introInput.text.toString().trim()
                if (text.isEmpty()) {
                    android.widget.Toast.makeText(b, "Please enter something about yourself", android.widget.Toast.LENGTH_SHORT).show()
                    return
                }
                val prefs = b.getSharedPreferences("ai_prefs", android.content.Context.MODE_PRIVATE)
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the updateIntroductionUi call below already sees the new text.
                prefs.edit().putString("user_introduction", text).apply()
                android.widget.Toast.makeText(b, "Personalization saved!", android.widget.Toast.LENGTH_SHORT).show()
                b.updateIntroductionUi()
            }
            6 -> {
                // Only switches to edit mode; nothing is written, so the stored introduction stays
                // until code 5 or 7 runs.
                b.binding.introSavedView.visibility = View.GONE
                b.binding.introEditView.visibility = View.VISIBLE
                b.binding.introEditButton.visibility = View.GONE
            }
            7 -> {
                val prefs = b.getSharedPreferences("ai_prefs", android.content.Context.MODE_PRIVATE)
                prefs.edit().remove("user_introduction").apply()
                b.binding.introInput.text?.clear()
                b.updateIntroductionUi()
                android.widget.Toast.makeText(b, "Personalization deleted", android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> b.openModelSelector("SEARCH")
        }
    }
}
