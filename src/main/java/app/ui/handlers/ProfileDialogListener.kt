package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.launch

/**
 * The profile's confirmations: code 1 erases all protocol setup, 2 forgets the Drive folders,
 * 3 forgets the Tasks setup.
 */
class ProfileDialogListener(private val activity: ProfileActivity, private val code: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (code) {
            1 -> {
                activity.getSharedPreferences(activity.appPrefsName, Context.MODE_PRIVATE).edit().clear().apply()
                activity.getSharedPreferences(activity.folderPrefsName, Context.MODE_PRIVATE).edit().clear().apply()
                activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit().clear().apply()
                Toast.makeText(activity, "All protocol setup erased", Toast.LENGTH_SHORT).show()
                activity.refreshUi()
            }
            2 -> {
                activity.getSharedPreferences(activity.folderPrefsName, Context.MODE_PRIVATE).edit().clear().apply()
                Toast.makeText(activity, "Drive setup cleared", Toast.LENGTH_SHORT).show()
                activity.refreshUi()
            }
            else -> activity.lifecycleScope.launch(block = ProfileTasksClearedCoroutine(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
