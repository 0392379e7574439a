package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.PopupMenu
import com.ralvotro.reality.ui.activity.AboutActivity
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.BackupRestoreActivity
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.MainActivity

/**
 * Encapsulating menu actions
 */
class MainMenuItemListener(private val activity: MainActivity) : PopupMenu.OnMenuItemClickListener {
    /**
     * Item IDs are plain numbers that must match those given when the menu is built. ID 4 and
     * unknown IDs return false, leaving the click unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            2 -> { activity.startActivity(Intent().setClassName(activity, "com.ralvotro.reality.ui.activity.UserManualActivity")); true }
            // Opens the link in whichever app handles ACTION_VIEW for that URI.
            1 -> { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example"))); true }
            3 -> { activity.startActivity(Intent(activity, AboutActivity::class.java)); true }
            6 -> { activity.startActivity(Intent(activity, AppearanceActivity::class.java)); true }
            7 -> { activity.startActivity(Intent(activity, BackupRestoreActivity::class.java)); true }
            5 -> { activity.startActivity(Intent(activity, HealthDashboardActivity::class.java)); true }
            else -> false
        }
    }
}
