/*
 * Routes a dialog button or list-item click to one of many screen-specific actions, chosen by the
 * integer kind given at construction. Each kind expects its own pair of types in target and
 * payload, and casts them as soon as the click arrives, so a mismatched pair throws
 * ClassCastException. Some kinds read the dialog's which argument as a chosen option or as an
 * index into the payload. Work that touches storage or the network is handed to a coroutine in the
 * owning activity, fragment or adapter scope, while list edits, preference writes and toasts run
 * directly on the click.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.appearance.AddMessageDialogBinding
import app.model.BlockMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.data.db.TaskListConfig
import app.callbacks.LambdaCallback
import app.events.DeleteRecoveryCoroutine
import app.limit.ui.AppGroupAdapter
import app.limit.ui.WebsiteBlocklistFragment
import app.limit.ui.deleteGroupCoroutine
import app.ui.scroll.AutoSetupCoroutine
import app.ui.scroll.AutoSetupDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind picks the branch in onClick; target and payload have no fixed type, and their meaning
 * changes with each kind, as listed in the matching branch.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any?
) : DialogInterface.OnClickListener {

    /**
     * Fixes kind to 12, with the delete lambda as target and the activity as payload, the order
     * the kind-12 branch casts them in.
     */
    constructor(
        onDelete: () -> Unit,
        activity: com.ralvotro.reality.ui.activity.StrictModeActivity
    ) : this(12, onDelete, activity)

    /**
     * which is the pressed button's constant for button clicks, or the tapped row's index for list
     * dialogs.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as com.ralvotro.reality.ui.activity.BackupRestoreActivity
                val fileIds = payload as Set<String>
                // The loading overlay is shown before the download starts, so it is visible while
                // the coroutine runs.
                activity.showLoading("Downloading backup...", true)
                // lifecycleScope is cancelled when the activity is destroyed, which also stops the
                // restore.
                activity.lifecycleScope.launch {
                    BackupRestoreSyncCoroutine(activity, fileIds)
                }
            }
            1 -> {
                val dialogBinding = target as AddMessageDialogBinding
                val activity = payload as com.ralvotro.reality.ui.activity.BlockMessagesActivity

                // Input is trimmed, so blank or whitespace-only text saves nothing and shows no
                // toast.
                val text = dialogBinding.etMessage.text.toString().trim()
                if (text.isNotEmpty()) {
                    val applyTo = mutableListOf<String>()
                    // ALL overrides the other boxes: when it is checked, FOCUS, BEDTIME and LIMIT
                    // are ignored. With only Focus and Limit checked, applyTo becomes ["FOCUS",
                    // "LIMIT"].
                    if (dialogBinding.checkAll.isChecked) applyTo.add("ALL")
                    else {
                        if (dialogBinding.checkFocus.isChecked) applyTo.add("FOCUS")
                        if (dialogBinding.checkBedtime.isChecked) applyTo.add("BEDTIME")
                        if (dialogBinding.checkLimit.isChecked) applyTo.add("LIMIT")
                    }
                    // With no box checked, the message still applies everywhere rather than
                    // nowhere.
                    if (applyTo.isEmpty()) applyTo.add("ALL")

                    val msg = BlockMessage(text, applyTo)
                    // The in-memory list is changed first, then the whole list is saved, then the
                    // screen is redrawn from that list.
                    activity.messages.add(msg)
                    activity.prefs.saveBlockMessages(activity.messages)
                    activity.refreshMessages()
                    android.widget.Toast.makeText(activity, "Message Added", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                val activity = target as com.ralvotro.reality.ui.activity.BlockMessagesActivity
                val holder = payload as BlockMessageViewHolder
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is not
                // bound, and it can be past the end after a concurrent removal; the range check
                // skips both cases.
                holder.bindingAdapterPosition.let { position ->
                    if (position in 0 until activity.messages.size) {
                        activity.messages.removeAt(position)
                        activity.prefs.saveBlockMessages(activity.messages)
                        activity.refreshMessages()
                        android.widget.Toast.makeText(activity, "Message Deleted", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                val activity = target as com.ralvotro.reality.ui.activity.HealthDashboardActivity
                val recordIds = payload as Array<String>
                activity.lifecycleScope.launch {
                    // which is passed on unchanged, so the activity decides what the chosen option
                    // means.
                    activity.deleteHealthData(which, recordIds)
                }
            }
            4 -> {
                // Show Manual Logic
                val prefs = target as android.content.SharedPreferences
                val activity = payload as com.ralvotro.reality.ui.activity.MainActivity
                // The flag is written before the manual opens; apply() saves it in the background.
                prefs.edit().putBoolean("manual_suggested", true).apply()
                val intent = android.content.Intent(activity, com.ralvotro.reality.ui.activity.UserManualActivity::class.java)
                activity.startActivity(intent)
            }
            5 -> {
                // Copy Steps Action
                val activity = target as com.ralvotro.reality.ui.activity.NightlyActivity
                val report = payload as java.lang.StringBuilder
                val clipboard =
                    activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // Copies the report's text as it stands at click time, under the label "Step
                // Details".
                val clip = android.content.ClipData.newPlainText("Step Details", report.toString())
                clipboard.setPrimaryClip(clip)
                android.widget.Toast.makeText(activity, "Copied to clipboard", android.widget.Toast.LENGTH_SHORT).show()
            }
            6 -> {
                // Open diary document
                val docId = target as String
                val activity = payload as com.ralvotro.reality.ui.activity.NightlyActivity
                // startActivity throws ActivityNotFoundException when no app can open the link;
                // the catch turns any exception into a toast.
                try {
                    // The document id is placed directly into a Google Docs edit URL.
                    val url = "https://docs.google.com/document/d/$docId/edit"
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    android.widget.Toast.makeText(activity, "Could not open diary", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            7 -> {
                val activity = target as com.ralvotro.reality.ui.activity.NightlySettingsActivity
                // The star projection means the elements are not type-checked here; they are
                // passed on untyped.
                val selectedEntries = payload as ArrayList<*>
                activity.lifecycleScope.launch {
                    NightlySelectionCoroutine(selectedEntries, activity)
                }
            }

            8 -> {
                val activity = target as com.ralvotro.reality.ui.activity.ProfileActivity
                // which 0 creates a new sheet and 1 asks for an existing one; any other value does
                // nothing.
                if (which == 0) { // Create New
                    val email = payload as String
                    val sharedPrefs = activity.getSharedPreferences(activity.prefsName, android.content.Context.MODE_PRIVATE)
                    val tvInfo = activity.findViewById<android.widget.TextView>(com.ralvotro.reality.R.id.tv_saved_sheet_info)
                    // The ?. call skips the status text when the view is not in the layout.
                    tvInfo?.text = "Creating sheet..."
                    activity.lifecycleScope.launch {
                        RealitySheetCreator(
                            initialSpreadsheetId = null,
                            sharedPrefs = sharedPrefs,
                            scope = activity,
                            email = email,
                        )
                    }
                } else if (which == 1) { // Use Existing
                    // Opens a second dialog; the Connect button hands this input field to
                    // ProfileUrlDialogListener with kind 0.
                    val input = android.widget.EditText(activity).apply { hint = "Paste Google Sheet URL" }
                    MaterialAlertDialogBuilder(activity)
                        .setTitle("Use Existing Sheet")
                        .setView(input)
                        .setPositiveButton("Connect", ProfileUrlDialogListener(input, activity, 0))
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            }
            9 -> {
                // Restore from Recycle Bin
                val activity = target as com.ralvotro.reality.ui.activity.ReminderActivity
                val recycleBin = payload as ArrayList<DeletedReminder>
                // which must index the same list the dialog displayed; an index outside it throws
                // IndexOutOfBoundsException.
                val deleted = recycleBin[which]

                // 1. Remove from Bin
                val currentBin = activity.loadRecycleBin().toMutableList()
                // removeAll drops every entry the cast predicate accepts, not just the first one.
                currentBin.removeAll(LambdaCallback(deleted, 7) as (DeletedReminder) -> Boolean)
                activity.saveRecycleBin(currentBin)

                // 2. Add back to Main List
                val currentMain = activity.prefsLoader().loadCustomReminders()
                // The restored reminder goes at the end of the main list.
                currentMain.add(deleted.reminder)
                activity.prefsLoader().saveCustomReminders(currentMain)

                activity.refreshReminders()
                // This scope is not tied to the activity, so the coroutine keeps running after the
                // screen closes.
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteRecoveryCoroutine(activity, null)
                }
                android.widget.Toast.makeText(activity, "Restored: ${deleted.reminder.title}", android.widget.Toast.LENGTH_SHORT).show()
            }

            10 -> {
                // Delete (Move to Recycle Bin)
                val activity = target as com.ralvotro.reality.ui.activity.ReminderActivity
                val reminder = payload as CustomReminder
                // 1. Remove from Main List
                val currentMain = activity.prefsLoader().loadCustomReminders()
                // Every entry the matcher accepts is removed from the main list before the bin is
                // updated.
                currentMain.removeAll(ReminderIdMatcher(reminder, 0))
                activity.prefsLoader().saveCustomReminders(currentMain)

                // 2. Add to Recycle Bin
                val currentBin = activity.loadRecycleBin().toMutableList()
                // The time of deletion is stored alongside the reminder in the bin entry.
                currentBin.add(DeletedReminder(reminder, System.currentTimeMillis()))
                activity.saveRecycleBin(currentBin)

                activity.refreshReminders()
                CoroutineScope(Dispatchers.IO).launch {
                    DeleteRecoveryCoroutine(activity, null)
                }
                android.widget.Toast.makeText(activity, "Moved to recycle bin", android.widget.Toast.LENGTH_SHORT).show()
            }
            11 -> {
                val activity = target as com.ralvotro.reality.ui.activity.ScheduleListActivity
                val event = payload as CalendarEvent
                // Flips the flag: an enabled event gives a copy with isEnabled = false, and a
                // disabled one gives true.
                val newState = !event.isEnabled
                val updatedEvent = event.copy(isEnabled = newState)
                // The database update runs on the IO dispatcher and does not block the click.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    updateCalendarEvent(activity, updatedEvent)
                }
            }
            12 -> {
                // Delete learning
                val listener = target as () -> Unit
                val activity = payload as com.ralvotro.reality.ui.activity.StrictModeActivity
                // The callback runs before the toast, so the toast appears even if the callback
                // did nothing.
                listener.invoke()
                android.widget.Toast.makeText(activity, "Learning deleted", android.widget.Toast.LENGTH_SHORT).show()
            }
            13 -> {
                val pageName = target as String
                val activity = payload as com.ralvotro.reality.ui.activity.StrictModeActivity
                // The broadcast goes out before Settings opens, carrying the page name as
                // custom_name.
                val intent = android.content.Intent("com.ralvotro.reality.start.custom_page_learning")
                intent.putExtra("custom_name", pageName)
                activity.sendBroadcast(intent)
                try {
                    // Opening Settings can fail on some devices; a failure shows a long toast, and
                    // the broadcast has already been sent by then.
                    activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_SETTINGS))
                } catch (e: Exception) {
                    android.widget.Toast.makeText(activity, "Could not open Settings.", android.widget.Toast.LENGTH_LONG).show()
                }
            }

            14 -> {
                val activity = target as com.ralvotro.reality.ui.activity.TapasyaActivity
                val event = payload as com.ralvotro.reality.data.repository.CalendarRepository.CalendarEvent
                activity.onCalendarEventSelected(event)
            }
            15 -> {
                val activity = target as com.ralvotro.reality.ui.activity.TapasyaActivity
                val session = payload as com.ralvotro.reality.data.db.TapasyaSession
                activity.lifecycleScope.launch {
                    TapasyaSessionUpdater(activity, session)
                }
            }
            16 -> {
                val fragment = target as AutoSetupDialogFragment
                val config = payload as TaskListConfig
                fragment.lifecycleScope.launch {
                    AutoSetupCoroutine(fragment, config)
                }
            }
            17 -> {
                val input = target as EditText
                val fragment = payload as WebsiteBlocklistFragment
                // Input is normalised first: " Example.COM " becomes "example.com".
                val domain = input.text.toString().trim().lowercase()
                // A domain needs at least one dot, so "localhost" is rejected as invalid.
                if (domain.isNotEmpty() && domain.contains(".")) {
                    // Because input is lowercased, the duplicate check ignores case for entries
                    // added here.
                    if (!fragment.blockedWebsites.contains(domain)) {
                        fragment.blockedWebsites.add(domain)
                        // The list is updated and redrawn before it is saved, then the empty-state
                        // view is refreshed.
                        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                        fragment.saveBlockedWebsites()
                        fragment.updateEmptyState()
                    } else {
                        android.widget.Toast.makeText(
                            fragment.requireContext(),
                            "Already blocked",
                            android.widget.Toast.LENGTH_SHORT,
                        ).show()
                    }
                } else {
                    android.widget.Toast.makeText(
                        fragment.requireContext(),
                        "Invalid domain",
                        android.widget.Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                // Any kind outside 0 to 17, including negative values, deletes an app group.
                val adapter = target as AppGroupAdapter
                val group = payload as com.ralvotro.reality.data.db.AppGroupEntity
                adapter.scope.launch(Dispatchers.IO) {
                    deleteGroupCoroutine(adapter, group)
                }
            }
        }
    }
}
