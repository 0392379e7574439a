/*
 * Handles two kinds of click on the Tapasya settings, chosen by which constructor built the
 * listener. Kind 0 applies the start-time-edit switch to the useInternalSync flag and to
 * preferences. Kind 1 saves the target and pause minutes along with that flag, reloads the
 * activity's settings and dismisses the bottom sheet. The flag is a Ref.BooleanRef, so a write is
 * seen by every holder of that reference.
 */
package app.ui.handlers

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import app.appearance.SettingsBinding
import app.blocker.FocusModeController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.reality.utils.StrictModeGuard
import com.ralvotro.reality.ui.activity.TapasyaActivity
import kotlin.jvm.internal.Ref
import xp.BlockMode

class TapasyaClickListener2 : View.OnClickListener {
    private val kind: Int
    private val activity: TapasyaActivity
    private val prefs: SharedPreferences
    private val useInternalSync: Ref.BooleanRef
    /**
     * SettingsBinding for kind 0, BottomSheetDialog for kind 1.
     */
    private val source: Any

    constructor(source: SettingsBinding, activity: TapasyaActivity, useInternalSync: Ref.BooleanRef, prefs: SharedPreferences) {
        kind = 0
        this.source = source
        this.activity = activity
        this.useInternalSync = useInternalSync
        this.prefs = prefs
    }

    constructor(activity: TapasyaActivity, prefs: SharedPreferences, useInternalSync: Ref.BooleanRef, dialog: BottomSheetDialog) {
        kind = 1
        this.activity = activity
        this.prefs = prefs
        this.useInternalSync = useInternalSync
        this.source = dialog
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val switchView = (source as SettingsBinding).switchView
                val checked = switchView.isChecked
                val allowed = StrictModeGuard.canModify(activity, BlockMode.TAPASYA)

                // By click time isChecked already holds the new state, so turning the switch on is
                // always accepted, while turning it off needs StrictModeGuard's approval; a
                // refused change puts the switch back on.
                if (checked || allowed) {
                    useInternalSync.element = switchView.isChecked
                    prefs.edit().putBoolean("lock_start_time_edit", useInternalSync.element).apply()
                    // The lock hint is only updated while focus mode is enabled; then it shows
                    // exactly when the flag is false.
                    if (FocusModeController.load(activity).enabled) {
                        activity.binding.lockHint.visibility = if (useInternalSync.element) View.GONE else View.VISIBLE
                    }
                } else {
                    switchView.isChecked = true
                    Toast.makeText(activity, "Strict Mode prevents unlocking Start Time Edit.", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val dialog = source as BottomSheetDialog
                val editor = activity.getSharedPreferences("tapasya_prefs", Context.MODE_PRIVATE).edit()
                editor.putInt("target_time_mins", activity.targetTimeMins)
                editor.putInt("pause_limit_mins", activity.pauseLimitMins)
                editor.apply()
                // apply makes the values readable in memory at once; the disk write follows later.
                prefs.edit().putBoolean("sync_source_internal", useInternalSync.element).apply()
                activity.reloadSettings()
                dialog.dismiss()
            }
        }
    }

}
