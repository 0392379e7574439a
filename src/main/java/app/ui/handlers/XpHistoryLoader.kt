/*
 * Loads the dates with XP statistics on the IO dispatcher. It then offers them in a dialog that
 * deletes the checked days or all history.
 */
package app.ui.handlers

import android.widget.Toast
import xp.StatsDatesLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class XpHistoryLoader(
    private val activity: ReflectionSettingsActivity
) {
    suspend fun run() {
        val dates = withContext(Dispatchers.IO) {
            StatsDatesLoader.run(activity)
        }
        // With no dates the user gets a toast and no dialog.
        if (dates.isEmpty()) {
            Toast.makeText(activity, "No XP history found.", Toast.LENGTH_SHORT).show()
            return
        }
        // Collects checked indices in the order they are ticked. Unchecking removes that index
        // value, not a position. The Delete Selected handler gets this same mutable list, not a
        // snapshot.
        val selectedIndices = mutableListOf<Int>()
        val options = dates.toTypedArray()
        // No item starts checked, and Cancel only dismisses the dialog.
        MaterialAlertDialogBuilder(activity)
            .setTitle("Delete XP History")
            .setMultiChoiceItems(options, null) { _, which, isChecked ->
                if (isChecked) selectedIndices.add(which) else selectedIndices.remove(which)
            }
            .setPositiveButton("Delete Selected", DialogClickHandler3(selectedIndices, activity, options, 4))
            .setNeutralButton("Delete ALL", ResetXpConfirmListener(activity, dates, 0))
            .setNegativeButton("Cancel", null)
            .show()
    }
}
