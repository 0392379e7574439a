/*
 * Handles window insets and toolbar menu clicks for the prompt editor. The insets handler pads the
 * root layout so its content sits inside the system bars. The menu handler answers the reset item
 * by putting the activity's default prompt back into the text field. Reset only changes the field,
 * so the saved prompt stays the same until the save button is used.
 */
package app.ui.handlers

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.widget.Toolbar
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.PromptEditorActivity

/**
 * PromptEditorActivity listener handlers
 */
class PromptEditorListener(private val activity: PromptEditorActivity) : OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener {
    
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(activity) {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            
            // Only system bar insets set the padding. The keyboard inset is read, but it does not
            // change the padding.
            binding.rootLayout.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
        }
        // The insets are returned unchanged, so the views below still receive them.
        return insets
    }

    // Toolbar Menu Listener
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true marks the reset item as handled. Every other item returns false, so it is
        // left to other handlers.
        return when (item.itemId) {
            R.id.action_reset -> {
                with(activity) {
                    // Load Default
                    defaultPrompt?.let {
                        binding.etPromptContent.setText(it)
                        Toast.makeText(this, "Reset to default (unsaved)", Toast.LENGTH_SHORT).show()
                    }
                }
                true
            }
            else -> false
        }
    }
}
