/*
 * Handles the two buttons in the prompt editor, chosen by kind. Kind 0 closes the editor. Any
 * other kind saves the edited text under the prompt key being edited, in the activity's
 * preferences file, then closes the editor. A blank prompt is never saved, and a toast tells the
 * user why.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import android.widget.Toast
import com.ralvotro.reality.ui.activity.PromptEditorActivity

/**
 * PromptEditorActivity click listener handlers
 */
class PromptEditorClickListener(
    private val activity: PromptEditorActivity,
    private val kind: Int
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        when (kind) {
            // Close the editor
            0 -> {
                with(activity) {
                    finish()
                }
            }
            // Save the prompt
            else -> {
                with(activity) {
                    // When no key is being edited, the save button does nothing, with no message
                    // and no close.
                    if (editingKey != null) {
                        val newPrompt = binding.etPromptContent.text.toString()
                        // Text made only of whitespace counts as blank. In that case the editor
                        // stays open, so the user can fix the text.
                        if (newPrompt.isNotBlank()) {
                            getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                                .edit()
                                .putString(editingKey, newPrompt)
                                .apply()
                            Toast.makeText(this, "Prompt Saved", Toast.LENGTH_SHORT).show()
                            finish()
                        } else {
                            Toast.makeText(this, "Prompt cannot be empty", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
