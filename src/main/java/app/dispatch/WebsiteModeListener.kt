package app.dispatch

import android.content.Intent
import android.widget.CompoundButton
import android.widget.Toast
import app.appearance.DialogBinding
import app.limit.ui.AppGroupAdapter
import app.limit.ui.CheckedChangeDelegate
import app.limit.ui.TimeEntry
import app.limit.ui.WebsiteAdapter
import app.limit.ui.WebsiteBlocklistFragment
import app.limit.ui.WebsiteViewHolder
import app.model.BlockedAppConfig
import com.ralvotro.reality.utils.StrictModeGuard
import xp.BlockMode

/**
 * Check-change handler called with (button, isChecked); kind picks what a change does. Kind 1: a
 * mode box of a website row (domain, its WebsiteViewHolder, the WebsiteBlocklistFragment, the
 * WebsiteAdapter) stores the domain's four flags as the row shows them and sends the focus-mode
 * refresh; while strict mode locks the blocklist the box is set back and nothing is stored. Kind 2
 * is called with (hour, minute): the end time picked for an app group's period (the period list,
 * its start "HH:mm", the AppGroupAdapter, the group dialog's DialogBinding) adds the period and
 * shows the periods in the dialog.
 */
class WebsiteModeListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            1 -> {
                val button = p1 as CompoundButton
                val isChecked = p2 as Boolean
                val domain = first as String
                val holder = second as WebsiteViewHolder
                val fragment = third as WebsiteBlocklistFragment
                val context = fragment.requireContext()
                if (!StrictModeGuard.canModify(context, BlockMode.BLOCKLIST)) {
                    Toast.makeText(context, "Strict Mode Active. Cannot modify block modes.", Toast.LENGTH_SHORT).show()
                    button.setOnCheckedChangeListener(null)
                    button.isChecked = !isChecked
                    button.setOnCheckedChangeListener(CheckedChangeDelegate(this, 0))
                    return
                }
                fragment.prefs.updateBlockedAppConfig(
                    BlockedAppConfig(
                        domain,
                        holder.focusCheckBox.isChecked,
                        holder.autoFocusCheckBox.isChecked,
                        holder.bedtimeCheckBox.isChecked,
                        holder.calendarCheckBox.isChecked,
                    )
                )
                context.sendBroadcast(Intent("com.ralvotro.reality.refresh.focus_mode").setPackage(context.packageName))
            }
            2 -> {
                val entries = first as ArrayList<TimeEntry>
                val dialogBinding = fourth as DialogBinding
                entries.add(TimeEntry(second as String, String.format("%02d:%02d", p1, p2)))
                (third as AppGroupAdapter).showPeriods(entries, dialogBinding)
            }
        }
    }
}
