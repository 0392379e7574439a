package com.ralvotro.reality.ui.activity

import android.app.Activity
import app.handlers.DelegatingCallback
import app.callbacks.LambdaCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.AIChatClickListener
import app.ui.handlers.AIChatRunnable
import app.ui.handlers.AIChatScrollCoroutine
import app.ui.handlers.AIChatSendJob
import app.ui.handlers.ChatMessageInserter
import app.ui.handlers.ChatMessageSaver
import app.ui.handlers.ChatStreamUpdater
import app.ui.handlers.chatMessagesLoader
import app.ui.handlers.chatSessionsLoader
import app.ui.handlers.emptyView
import app.ui.handlers.messageInput
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.ChatDao
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.databinding.ActivityAiChatBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n3.ChatMessageAdapter
import n3.ChatSessionAdapter
import org.json.JSONArray
import org.json.JSONObject
import xp.AiChatClient
import java.net.HttpURLConnection
import java.net.URL

/**
 * The AI chat: the stored sessions in the drawer (new chat, pick one, clear the history), a
 * message sent with the chat's history to the chosen model ("Provider: model" of ai_prefs'
 * cached_models, the provider's key api_key_<Provider>), its reply streamed into the last message,
 * stop, voice input, normal or Pro mode. Sessions and messages are kept in chat_sessions and
 * chat_messages.
 */
open class AIChatActivity : BaseActivity() {
    lateinit var binding: ActivityAiChatBinding
    val chatDao: ChatDao by lazy { AppDatabase.getDatabase(this).chatDao() }
    val messages = ArrayList<ChatMessage>()
    val adapter = ChatMessageAdapter(messages)
    val sessionAdapter = ChatSessionAdapter { session -> LambdaCallback(this, 5)(session) }
    var currentSessionId: Long? = null
    var isProMode = false
    var isGenerating = false
    /** The same flag under the name the reply step uses. */
    var isTyping: Boolean
        get() = isGenerating
        set(value) { isGenerating = value }
    var isGeminiStreamEnabled = false
    var workingStatusEnabled = true

    private val aiPrefs by lazy { getSharedPreferences("ai_prefs", Context.MODE_PRIVATE) }

    /** The recognized speech: ResultDispatcher kind 0 sends it. */
    private val voiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        app.ui.handlers.ResultDispatcher(this, 0).onActivityResult(it)
    }

    fun requireBinding() = binding
    fun binding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, DelegatingCallback(this, 11))
        binding.recyclerChat.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerChat.adapter = adapter
        binding.recyclerHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerHistory.adapter = sessionAdapter
        binding.popupHeader.visibility = View.GONE
        binding.tvThinking.visibility = View.GONE

        binding.btnMenu.setOnClickListener(AIChatClickListener(this, 2))
        binding.toolbar.inflateMenu(R.menu.menu_ai_chat)
        binding.toolbar.setOnMenuItemClickListener { AIChatClickListener(this, 4).onClick(binding.toolbar); true }
        binding.btnNewChat.setOnClickListener(AIChatClickListener(this, 3))
        binding.btnClearHistory.setOnClickListener(AIChatClickListener(this, 1))
        binding.btnSend.setOnClickListener(AIChatClickListener(this, 5))
        binding.etMessage.setOnEditorActionListener { _, _, _ -> AIChatRunnable(this, 0).run(); true }
        // The toggle group shows the mode; a tap on the other mode's button toggles it (kind 0).
        binding.btnModePro.setOnClickListener { if (!isProMode) AIChatClickListener(this, 0).onClick(it) }
        binding.btnModeNormal.setOnClickListener { if (isProMode) AIChatClickListener(this, 0).onClick(it) }
        binding.btnVoice.setOnClickListener { startVoiceInput() }

        val models = aiPrefs.getStringSet("cached_models", emptySet())!!.sorted()
        binding.spinnerChatModel.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, models)
        val chosen = models.indexOf(aiPrefs.getString("model", null))
        if (chosen >= 0) binding.spinnerChatModel.setSelection(chosen)

        if (intent.getStringExtra("extra_mode") == "pro") AIChatClickListener(this, 0).onClick(null)
        binding.modeToggleGroup.check(if (isProMode) R.id.btnModePro else R.id.btnModeNormal)
        lifecycleScope.launch { chatSessionsLoader() }
        if (intent.getBooleanExtra("voice_auto", false)) startVoiceInput() else binding.etMessage.post(AIChatRunnable(this, 1))
    }

    /** Voice input: ClickActionListener kind 0 asks the speech recognizer. */
    private fun startVoiceInput() = app.ui.handlers.ClickActionListener(0, voiceLauncher, this).onClick(binding.btnVoice)

    /**
     * Shows the user's message, stores it (the first message of a chat opens its session), adds the
     * reply's row and asks the chosen model, the history being the messages shown before it.
     */
    fun sendMessage(text: String) {
        isGenerating = true
        binding.btnSend.setImageResource(R.drawable.baseline_close_24)
        val history = ArrayList(messages.filter { it.text.isNotEmpty() && !it.isActionMessage })
        adapter.addMessage(ChatMessage(text, true))
        val slug = binding.spinnerChatModel.selectedItem?.toString() ?: ""
        val provider = slug.substringBefore(": ")
        val model = slug.substringAfter(": ")
        lifecycleScope.launch {
            ChatMessageInserter(this@AIChatActivity, text).insert()
            AIChatScrollCoroutine(this@AIChatActivity).run()
            AIChatSendJob(this@AIChatActivity, provider, text, model, history).run()
        }
    }

    /** Redraws the session list once the first message has opened a session. */
    fun onSessionCreated() {
        lifecycleScope.launch { chatSessionsLoader() }
    }

    /** The reply in the last message and in the session's stored history. */
    suspend fun saveHistory(reply: String) {
        val last = messages.lastOrNull()
        if (last != null && !last.isUser) {
            messages[messages.size - 1] = last.copy(text = reply, isTyping = false)
            adapter.notifyItemChanged(messages.size - 1)
        }
        adapter.isStreaming = false
        adapter.streamingView = null
        if (currentSessionId != null) ChatMessageSaver(this, reply).save()
    }

    /** A note (such as a stop) added to the session's stored history. */
    fun appendToHistory(note: String) {
        if (currentSessionId == null) return
        lifecycleScope.launch { ChatMessageSaver(this@AIChatActivity, note).save() }
    }

    fun scrollToBottom() = AIChatRunnable(this, 3).run()

    fun updateEmptyState() {
        binding.emptyView.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The reply without the working status: fetchAiResponse on the IO dispatcher. */
    suspend fun fetchReply(history: ArrayList<ChatMessage>, query: String, model: String, provider: String): String =
        withContext(Dispatchers.IO) { fetchAiResponse(history, query, model, provider) }

    /**
     * Asks the provider's chat completions (OpenAI style, streamed) with the user's introduction,
     * the history and the query (the address through AiChatClient.url, the one setting that points
 * the providers elsewhere), writing each received part into the last message
     * (ChatStreamUpdater); a stop (isGenerating cleared) ends the reading. Returns the reply.
     */
    suspend fun fetchAiResponse(history: List<ChatMessage>, query: String, model: String, provider: String): String {
        val url = when (provider) {
            "OpenAI" -> "https://api.openai.com/v1/chat/completions"
            "Groq" -> "https://api.groq.com/openai/v1/chat/completions"
            "OpenRouter" -> "https://openrouter.ai/api/v1/chat/completions"
            "Perplexity" -> "https://api.perplexity.ai/chat/completions"
            else -> throw IllegalStateException("No chat model chosen: add one in AI Settings.")
        }
        val key = aiPrefs.getString("api_key_$provider", "") ?: ""
        val turns = JSONArray()
        val intro = aiPrefs.getString("user_introduction", null)
        if (!intro.isNullOrBlank()) turns.put(JSONObject().put("role", "system").put("content", "About the user:\n$intro"))
        for (m in history) turns.put(JSONObject().put("role", if (m.isUser) "user" else "assistant").put("content", m.text))
        turns.put(JSONObject().put("role", "user").put("content", query))
        val body = JSONObject().put("model", model).put("messages", turns).put("stream", true)

        return withContext(Dispatchers.IO) {
            val connection = URL(AiChatClient.url(url)).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Authorization", "Bearer $key")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                if (connection.responseCode !in 200..299) {
                    val error = connection.errorStream?.bufferedReader()?.use { it.readText() } ?: ""
                    throw IllegalStateException("HTTP ${connection.responseCode}: $error")
                }
                val reply = StringBuilder()
                val counter = Ref.IntRef()
                withContext(Dispatchers.Main) { adapter.isStreaming = true; AIChatRunnable(this@AIChatActivity, 2).run() }
                connection.inputStream.bufferedReader().useLines { lines ->
                    for (line in lines) {
                        if (!isGenerating) break
                        if (!line.startsWith("data:")) continue
                        val data = line.removePrefix("data:").trim()
                        if (data == "[DONE]") break
                        val part = JSONObject(data).getJSONArray("choices").getJSONObject(0)
                            .optJSONObject("delta")?.optString("content", "") ?: ""
                        if (part.isEmpty()) continue
                        reply.append(part)
                        val shown = reply.toString()
                        withContext(Dispatchers.Main) { ChatStreamUpdater(this@AIChatActivity, shown, counter)() }
                        counter.element++
                    }
                }
                reply.toString()
            } finally {
                connection.disconnect()
            }
        }
    }
}
