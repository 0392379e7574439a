package aiconfig

import android.content.Context

/**
 * Finds the provider and API key of a saved model name such as "Groq: llama-3.1-8b-instant": the
 * provider is the part before ": ", its key the one AI settings stored as ai_prefs "api_key_<provider>".
 */
object AiProviderConfigLoader {
    /** (provider, key), or null when the name has no provider or no key is stored for it. */
    @JvmStatic
    fun loadProviderConfig(context: Context, modelName: String): Pair<String, String>? {
        if (!modelName.contains(": ")) return null
        val provider = modelName.substringBefore(": ")
        val key = context.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).getString("api_key_$provider", null)
        return if (key.isNullOrEmpty()) null else provider to key
    }

    /** An account email as the per-account preference keys use it (the Pro flag): trimmed, lower case. */
    @JvmStatic
    fun normalizeEmail(email: String): String = email.trim().lowercase()
}
