/*
 * Fetches model ids for the chosen provider, filters them by mode, and delivers the result through
 * runOnUiThread. A successful fetch posts ModelListUpdateTask with the spinner, loading and
 * content views, button and status text. Any exception instead posts ErrorRunnable with the button
 * and status text. Because both outcomes reach the views only through runOnUiThread, run may be
 * called from a background thread.
 */
package app.ui.handlers

import android.view.View
import android.widget.Spinner
import app.ui.common.ErrorRunnable
import com.google.android.material.button.MaterialButton
import com.ralvotro.reality.ui.activity.AISettingsActivity

class ModelListLoader(
    val provider: String,
    val activity: AISettingsActivity,
    val apiKey: String,
    val mode: String,
    val spinner: Spinner,
    val progressView: View,
    val contentView: View,
    val button: MaterialButton,
    val statusText: CharSequence
) : Runnable {

    override fun run() {
        try {
            // An unknown provider, or a null JSON response for the OpenAI, Groq and OpenRouter
            // branches, yields an empty list. Perplexity and Tavily use fixed lists and do not
            // call the fetch helpers.
            val models = when (provider) {
                "Gemini" -> AISettingsActivity.fetchGeminiModels(this.apiKey)
                "OpenAI" -> AISettingsActivity.fetchModelsJson("https://api.openai.com/v1/models", this.apiKey)
                    ?.let { AISettingsActivity.parseModelIds(it, "data", "id") }
                    ?: emptyList()
                "Groq" -> AISettingsActivity.fetchModelsJson("https://api.groq.com/openai/v1/models", this.apiKey)
                    ?.let { AISettingsActivity.parseModelIds(it, "data", "id") }
                    ?: emptyList()
                "OpenRouter" -> AISettingsActivity.fetchModelsJson("https://openrouter.ai/api/v1/models", this.apiKey)
                    ?.let { AISettingsActivity.parseModelIds(it, "data", "id") }
                    ?: emptyList()
                "Perplexity" -> listOf(
                    "llama-3.1-sonar-small-128k-online",
                    "llama-3.1-sonar-large-128k-online",
                    "llama-3.1-sonar-huge-128k-online"
                )
                "Tavily" -> listOf("tavily-search")
                else -> emptyList()
            }
            val imageKeywords = listOf("dall-e", "image", "diffusion", "flux", "stable-diffusion")
            val filtered = ArrayList<String>()
            if (this.mode == "IMAGE") {
                // Keep only models whose id names an image generator.
                for (model in models) {
                    for (keyword in imageKeywords) {
                        if (model.contains(keyword, true)) {
                            filtered.add(model)
                            // The break adds each model once even when several keywords match, as
                            // "stable-diffusion-xl" matches both "diffusion" and
                            // "stable-diffusion".
                            break
                        }
                    }
                }
            } else {
                // Other modes drop ids containing "dall-e" or "diffusion", ignoring case. For
                // example, "DALL-E-3" is dropped and "gpt-4o" is kept. Ids matching only "image"
                // or "flux" stay in this list.
                for (model in models) {
                    if (!model.contains("dall-e", true) &&
                        !model.contains("diffusion", true)
                    ) {
                        filtered.add(model)
                    }
                }
            }
            this.activity.runOnUiThread(
                ModelListUpdateTask(
                    filtered,
                    this.activity,
                    this.spinner,
                    this.progressView,
                    this.contentView,
                    this.button,
                    this.statusText
                )
            )
        } catch (exception: Exception) {
            // Errors from fetching or parsing are reported here, and no list update is posted.
            this.activity.runOnUiThread(
                ErrorRunnable(
                    this.activity,
                    exception,
                    this.button,
                    this.statusText,
                    2
                )
            )
        }
    }
}
