package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.MainActivity

/**
 * Click dispatcher of the dashboard; `kind` selects the action. Kind 13 (the XP card's progress
 * button) opens the XP detail screen, which is not part of the app yet.
 */
class MainActivityClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> Unit
        }
    }
}
