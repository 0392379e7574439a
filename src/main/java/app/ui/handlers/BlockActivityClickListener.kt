/*
 * Handles a button on the block screen. Type 0 sends the user to the home screen and closes the
 * activity's task stack. Any other type snoozes the block: 60 when strict mode is active, 15
 * otherwise.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.ralvotro.reality.ui.activity.BlockActivity

class BlockActivityClickListener(
    private val activity: BlockActivity,
    private val type: Int // 0 = Exit
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (type == 0) { // EXIT
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(startMain)
            activity.finishAffinity()
        } else {
            // Check Strict Mode
            val strictData = activity.prefs.getStrictModeData()
            // Strict mode counts as active only if it is enabled and its mode type is not "NONE".
            // An enabled mode of "NONE" still takes the 15 branch.
            val isStrictActive = strictData.isEnabled && strictData.modeType != "NONE"
            
            if (isStrictActive) {
                activity.snooze(60)
            } else {
                activity.snooze(15)
            }
        }
    }
}
