/*
 * Applies a fetched model list to the settings screen when run. It touches views, so it must run
 * on the main thread. Either way, it ends by restoring the verify button.
 */
package app.ui.handlers

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AISettingsActivity

class ModelListUpdateTask(
    val models: ArrayList<String>,
    val activity: AISettingsActivity,
    val modelSpinner: Spinner,
    val modelLabel: View,
    val modelCard: View,
    val verifyButton: MaterialButton,
    val buttonText: CharSequence?
) : Runnable {
    override fun run() {
        if (models.isNotEmpty()) {
            val adapter = ArrayAdapter(activity, R.layout.spinner_item, models)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

            modelSpinner.setAdapter(adapter)
            modelLabel.visibility = View.VISIBLE
            modelCard.visibility = View.VISIBLE

            // Index 0 always exists here because the list was checked to be non-empty.
            modelSpinner.setSelection(0)
            Toast.makeText(activity, "Found ${models.size} models. Select one.", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "No models found or API error", Toast.LENGTH_LONG).show()
        }

        // Runs after both branches, undoing the disabled "Fetching..." state set before the fetch
        // began.
        verifyButton.text = buttonText
        verifyButton.isEnabled = true
    }
}
