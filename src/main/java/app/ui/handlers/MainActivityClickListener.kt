package app.ui.handlers

import android.content.Intent
import android.view.View
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity

/**
 * Click dispatcher of the dashboard; `kind` selects the action. Kind 13 (the XP card's progress
 * button) opens the XP detail screen.
 */
class MainActivityClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            13 -> activity.startActivity(Intent(activity, ReflectionDetailActivity::class.java))
            else -> Unit
        }
    }
}
