package xp

/**
 * Smart-sleep helpers. The AI calls here are the nightly steps' names for [AiChatClient]'s.
 */
object SmartSleepUtils {
    /** An OpenAI-style chat completion of one user [prompt]; see [AiChatClient.chatCompletion]. */
    @JvmStatic
    fun callChatCompletions(endpoint: String, apiKey: String, model: String, prompt: String): String =
        AiChatClient.chatCompletion(endpoint, apiKey, model, prompt)

    /** Gemini's generateContent for one user [prompt]; see [AiChatClient.geminiCompletion]. */
    @JvmStatic
    fun callGemini(apiKey: String, model: String, prompt: String): String =
        AiChatClient.geminiCompletion(apiKey, model, prompt)
}
