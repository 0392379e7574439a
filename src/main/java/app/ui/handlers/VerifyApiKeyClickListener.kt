/*
 * Starts fetching the model list for an entered API key when the verify button is tapped. It reads
 * the key and the current spinner choice, and finds the button and model views under rootView. It
 * then puts the button into a disabled "Fetching..." state and hands everything to ModelListLoader
 * on a new thread.
 */
package app.ui.handlers

import android.view.View
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AISettingsActivity

class VerifyApiKeyClickListener(
    val apiKeyInput: TextInputEditText,
    val modelSpinner: Spinner,
    val activity: AISettingsActivity,
    val rootView: View,
    val apiBaseUrl: String
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val apiKey = apiKeyInput.text.toString().trim()
        val selectedModel = modelSpinner.selectedItem.toString()

        // Because the key was trimmed first, a whitespace-only key also stops here, and no thread
        // is started.
        if (apiKey.length == 0) {
            Toast.makeText(activity, "Enter API Key first", Toast.LENGTH_SHORT).show()
            return
        }

        val btnVerify = rootView.findViewById<MaterialButton>(R.id.btn_verify)
        // This local shadows the modelSpinner property, so the loader gets the spinner found under
        // rootView.
        val modelSpinner = rootView.findViewById<Spinner>(R.id.spinner_model)
        val modelLabel = rootView.findViewById<android.view.View>(R.id.lbl_select_model)
        val modelCard = rootView.findViewById<android.view.View>(R.id.card_model_spinner)

        // The label is kept so the loader can put it back once the fetch ends.
        val originalText = btnVerify.text
        btnVerify.text = "Fetching..."
        btnVerify.isEnabled = false

        // Fetch models in background
        Thread(ModelListLoader(selectedModel, activity, apiKey, apiBaseUrl, modelSpinner, modelLabel, modelCard, btnVerify, originalText)).start()
    }
}
