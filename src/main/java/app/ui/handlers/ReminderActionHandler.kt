/*
 * Serves as the callback the reminder list invokes with a single reminder. It chooses between
 * editing and a delete confirmation using the action code fixed at construction. The "synced_" id
 * prefix is the only test for a read-only reminder, and each branch checks it on its own.
 */
package app.ui.handlers

import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.ui.activity.ReminderActivity

/**
 * Reminder callback: action 0 opens a reminder for editing, any other action
 * asks before deleting it. Synced reminders are left untouched.
 */
class ReminderActionHandler(private val activity: ReminderActivity, private val action: Int) : (CustomReminder) -> Unit {
    override fun invoke(reminder: CustomReminder) {
        val b = activity
        when (action) {
            0 -> {
                // Open edit screen for user created reminders
                if (!reminder.id.startsWith("synced_")) {
                    b.openReminder(reminder)
                } else {
                    Toast.makeText(b, "Synced reminders are read-only", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                if (!reminder.id.startsWith("synced_")) {
                    // Showing the dialog changes nothing. Only Delete passes the reminder to
                    // ActionClickListener with code 10, and Cancel dismisses it with no callback.
                    MaterialAlertDialogBuilder(b, com.ralvotro.reality.R.style.GlassDialog).apply {
                        setTitle("🗑️ Delete Reminder?")
                        setMessage("\"${reminder.title}\" will be moved to recycle bin for 24 hours.")
                        setPositiveButton("Delete", ActionClickListener(10, b, reminder))
                        setNegativeButton("Cancel", null)
                    }.show()
                } else {
                    Toast.makeText(b, "Synced reminders cannot be deleted here", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
