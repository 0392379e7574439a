package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.launch

/**
 * The Reality Sheet setup choice (code 8): item 0 creates a new sheet in the Reality folder
 * [folderId], item 1 asks for an existing sheet's URL (ProfileUrlDialogListener kind 0).
 */
class DialogChoiceListener(private val code: Int, private val activity: ProfileActivity, private val folderId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == 0) {
            activity.lifecycleScope.launch {
                val sheetId = ProfileStatusCoroutine(activity, folderId).run()
                if (sheetId != null) {
                    activity.getSharedPreferences(activity.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("reality_sheet_id", sheetId).apply()
                    Toast.makeText(activity, "Reality Sheet created", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "Failed to create Reality Sheet", Toast.LENGTH_SHORT).show()
                }
                activity.refreshSheetStatus()
            }
        } else {
            val input = EditText(activity)
            input.hint = "https://docs.google.com/spreadsheets/d/..."
            MaterialAlertDialogBuilder(activity, 0)
                .setTitle("Sheet URL")
                .setView(input)
                .setPositiveButton("Connect", ProfileUrlDialogListener(input, activity, 0))
                .setNegativeButton("Cancel", null)
                .show()
        }
    }
}
