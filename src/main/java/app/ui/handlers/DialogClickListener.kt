/*
 * Routes a dialog button press to one action, chosen by the integer kind fixed at construction,
 * and casts the untyped target to the type that action expects. The caller must pair each kind
 * with a matching target, because a mismatch throws ClassCastException only when the button is
 * pressed. Kinds 0 to 7 each name a fixed action, and any other value falls through to confirming
 * a protocol fragment. The which argument is read only by kind 6.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import com.ralvotro.reality.utils.ThemeManager
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.BackupRestoreActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.ui.activity.SupportUsActivity
import com.ralvotro.reality.StrictModeFragment
import com.ralvotro.reality.ProtocolFragment
import app.ui.scroll.AutoSetupDialogFragment

/**
 * Handling dialog interactions
 */
class DialogClickListener(
    private val target: Any, // Use Any because it can be an Activity, a Fragment or preferences
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val act = target as AppearanceActivity
                ThemeManager.resetToDefaults(act)
                Toast.makeText(act, "Appearance reset to default", Toast.LENGTH_SHORT).show()
                // The intent is read before finish, so the same activity is relaunched with its
                // original intent and redraws with the reset theme.
                val intent = act.intent
                act.finish()
                act.startActivity(intent)
            }
            1 -> (target as BackupRestoreActivity).finish()
            // Records that the manual was suggested; apply writes asynchronously without blocking
            // the click.
            2 -> (target as SharedPreferences).edit().putBoolean("manual_suggested", true).apply()
            3 -> {
                val act = target as ReminderActivity
                // Overwrites the stored bin with an empty array literal, which empties it in one
                // write.
                act.prefs.edit().putString("reminder_recycle_bin", "[]").apply()
                Toast.makeText(act, "Recycle bin emptied", Toast.LENGTH_SHORT).show()
            }
            4 -> (target as StrictModeClickAction).invoke()
            5 -> {
                val act = target as SupportUsActivity
                val clipboard = act.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = android.content.ClipData.newPlainText("UPI ID", "example@upi")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(act, "UPI ID copied!", Toast.LENGTH_SHORT).show()
            }
            // which is the index of the pressed item or button: index 0 passes true, and any other
            // index passes false.
            6 -> (target as AutoSetupDialogFragment).startSetup(which == 0, null)
            7 -> {
                val frag = target as StrictModeFragment
                val context = frag.requireContext()
                
                // Save strict mode state right away
                val loader = com.ralvotro.reality.utils.SavedPreferencesLoader(context)
                // 12 × 60 × 60 × 1000 = 43,200,000 ms is added to now. The L suffix keeps the
                // product in Long arithmetic.
                val endTime = System.currentTimeMillis() + (12 * 60 * 60 * 1000L) // 12 hours
                // Saving comes before the broadcast below, so anything reacting to the refresh
                // finds the new timer and anti-uninstall flag already stored.
                loader.saveStrictModeData(
                    app.model.StrictModeData(
                        isEnabled = true,
                        modeType = "TIMER",
                        timerEndTime = endTime
                    ).apply { isAntiUninstallEnabled = true }
                )
                
                // Broadcast the anti-uninstall refresh
                frag.requireContext().sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
                
                android.widget.Toast.makeText(frag.requireContext(), "Strict Mode Enabled for 12 Hours", android.widget.Toast.LENGTH_SHORT).show()
                // activity is null when the fragment is detached, and in that case nothing is
                // finished.
                frag.activity?.finish()
            }
            else -> (target as ProtocolFragment).onConfirmed()
        }
    }
}
