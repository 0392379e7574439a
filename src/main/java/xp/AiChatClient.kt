package xp

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * One-shot calls to the AI providers on HttpURLConnection: an OpenAI-style chat completion (OpenAI,
 * Groq, OpenRouter, Perplexity) and Gemini's generateContent, each with a single user prompt.
 * Every provider address goes through [url], the one place that reads the "ai.base.url" setting.
 */
object AiChatClient {
    /**
     * The address to call for a provider's [real] URL: unchanged, or, when the system property
     * "ai.base.url" is set (for example to the stand-in server's "http://127.0.0.1:port"), that
     * base followed by the real URL's path and query.
     */
    @JvmStatic
    fun url(real: String): String {
        val base = System.getProperty("ai.base.url")
        if (base.isNullOrEmpty()) return real
        return base.trimEnd('/') + URL(real).file
    }

    /** Sends [prompt] as the user message to [endpoint] and returns the first choice's text. */
    @JvmStatic
    fun chatCompletion(endpoint: String, apiKey: String, model: String, prompt: String): String {
        val body = JSONObject()
            .put("model", model)
            .put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", prompt)))
        val response = post(url(endpoint), body.toString(), mapOf("Authorization" to "Bearer $apiKey"))
        return JSONObject(response).getJSONArray("choices").getJSONObject(0)
            .getJSONObject("message").getString("content")
    }

    /** Sends [prompt] to Gemini's generateContent for [model] and returns the first candidate's text. */
    @JvmStatic
    fun geminiCompletion(apiKey: String, model: String, prompt: String): String {
        val body = JSONObject().put(
            "contents",
            JSONArray().put(JSONObject().put("role", "user").put("parts", JSONArray().put(JSONObject().put("text", prompt))))
        )
        val response = post(
            url("https://generativelanguage.googleapis.com/v1beta/models/$model:generateContent?key=$apiKey"),
            body.toString(),
            emptyMap()
        )
        return JSONObject(response).getJSONArray("candidates").getJSONObject(0)
            .getJSONObject("content").getJSONArray("parts").getJSONObject(0).getString("text")
    }

    /** POSTs a JSON body; a status other than 2xx throws with the provider's error body. */
    private fun post(address: String, json: String, headers: Map<String, String>): String {
        val conn = URL(address).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 30000
            conn.readTimeout = 60000
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            headers.forEach { (name, value) -> conn.setRequestProperty(name, value) }
            conn.outputStream.use { it.write(json.toByteArray()) }
            val code = conn.responseCode
            if (code !in 200..299) {
                val error = conn.errorStream?.bufferedReader()?.use { it.readText() }
                throw IllegalStateException("HTTP $code: $error")
            }
            return conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    }
}
