package com.ralvotro.reality.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.health.connect.client.PermissionController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.AISettingsClickListener
import app.ui.handlers.AiModelActionCallback
import app.ui.handlers.AiSettingsSwitchListener
import app.ui.handlers.ItemSelectionListener
import app.ui.handlers.VerifyApiKeyClickListener
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.ActivityAiSettingsBinding
import com.ralvotro.reality.databinding.ItemSavedModelBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import xp.AiChatClient

/**
 * AI settings: the models saved per use (chat, nightly, image, search) with their provider keys in
 * ai_prefs ("api_key_<provider>", "cached_*" sets of "Provider: model", the defaults), the form
 * that checks a key by fetching the provider's model list, the user's introduction, health access
 * and the widget's voice start.
 */
class AISettingsActivity : BaseActivity() {
    lateinit var binding: ActivityAiSettingsBinding

    /** The list the add-model form fills: CHAT, NIGHTLY, IMAGE or SEARCH. */
    var currentCategory = "CHAT"

    lateinit var chatModelsAdapter: ModelsAdapter
    lateinit var nightlyModelsAdapter: ModelsAdapter
    lateinit var imageModelsAdapter: ModelsAdapter
    lateinit var searchEnginesAdapter: ModelsAdapter

    /** Health Connect's read permissions; ResultDispatcher kind 1 (HealthAccessChecker) takes their result. */
    val healthPermissionLauncher = registerForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        app.ui.handlers.ResultDispatcher(this, 1).onActivityResult(it)
    }

    private val prefs by lazy { getSharedPreferences("ai_prefs", Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chatModelsAdapter = ModelsAdapter(AiModelActionCallback(this, 6), AiModelActionCallback(this, 7))
        nightlyModelsAdapter = ModelsAdapter(AiModelActionCallback(this, 4), AiModelActionCallback(this, 5))
        imageModelsAdapter = ModelsAdapter(AiModelActionCallback(this, 0), AiModelActionCallback(this, 1))
        searchEnginesAdapter = ModelsAdapter(AiModelActionCallback(this, 2), AiModelActionCallback(this, 3))
        binding.recyclerChatModels.layoutManager = LinearLayoutManager(this)
        binding.recyclerChatModels.adapter = chatModelsAdapter
        binding.recyclerNightlyModels.layoutManager = LinearLayoutManager(this)
        binding.recyclerNightlyModels.adapter = nightlyModelsAdapter
        binding.btnAddChatModel.setOnClickListener(AISettingsClickListener(this, 3))
        binding.btnAddNightlyModel.setOnClickListener(AISettingsClickListener(this, 4))
        binding.btnHealthAccessRow.setOnClickListener(AISettingsClickListener(this, 2))
        binding.btnCloseForm.setOnClickListener { binding.cardAddModelForm.visibility = View.GONE }
        binding.btnSaveModel.setOnClickListener { saveModel() }
        binding.spinnerProvider.onItemSelectedListener =
            ItemSelectionListener(this, binding.etApiKey, binding.lblSelectModel, binding.cardModelSpinner, 0)
        binding.btnSaveIntroduction.setOnClickListener(AISettingsClickListener(this, 5))
        binding.btnEditIntroduction.setOnClickListener(AISettingsClickListener(this, 6))
        binding.btnDeleteIntroduction.setOnClickListener(AISettingsClickListener(this, 7))
        binding.switchHealthAccess.isChecked = prefs.getBoolean("health_access_enabled", false)
        binding.switchHealthAccess.setOnCheckedChangeListener(AiSettingsSwitchListener(prefs, this, 0))
        val settings = getSharedPreferences("ai_settings", Context.MODE_PRIVATE)
        binding.switchWidgetVoice.isChecked = settings.getBoolean("widget_voice_auto", false)
        binding.switchWidgetVoice.setOnCheckedChangeListener(AiSettingsSwitchListener(settings, this, 1))
        refreshChatModels()
        refreshNightlyModels()
        refreshImageModels()
        refreshSearchEngines()
        updateIntroductionUi()
    }

    /** Shows the add-model form for [category], with the providers that serve it. */
    fun openModelSelector(category: String) {
        currentCategory = category
        binding.tvFormTitle.text = when (category) {
            "NIGHTLY" -> "Add nightly model"
            "IMAGE" -> "Add image model"
            "SEARCH" -> "Add search engine"
            else -> "Add chat model"
        }
        val providers = if (category == "SEARCH") listOf("Tavily") else listOf("Gemini", "OpenAI", "Groq", "OpenRouter", "Perplexity")
        val adapter = ArrayAdapter(this, R.layout.spinner_item, providers)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.spinnerProvider.adapter = adapter
        binding.lblSelectModel.visibility = View.GONE
        binding.cardModelSpinner.visibility = View.GONE
        binding.btnVerify.setOnClickListener(
            VerifyApiKeyClickListener(binding.etApiKey, binding.spinnerProvider, this, binding.root, category)
        )
        binding.cardAddModelForm.visibility = View.VISIBLE
    }

    /** Stores the provider's key and adds "Provider: model" to the form's list (SettingsClickListener mode 0's step). */
    private fun saveModel() {
        val provider = binding.spinnerProvider.selectedItem.toString()
        val apiKey = binding.etApiKey.text.toString().trim()
        val modelId = if (binding.cardModelSpinner.visibility == View.VISIBLE) binding.spinnerModel.selectedItem?.toString() else null
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "Please enter an API Key", Toast.LENGTH_SHORT).show()
            return
        }
        if (modelId.isNullOrEmpty()) {
            Toast.makeText(this, "Please verify and select a model", Toast.LENGTH_SHORT).show()
            return
        }
        val (setKey, defaultKey) = when (currentCategory) {
            "NIGHTLY" -> "cached_nightly_models" to "nightly_model"
            "IMAGE" -> "cached_image_models" to "image_model"
            "SEARCH" -> "cached_search_engines" to "search_engine"
            else -> "cached_models" to null
        }
        val slug = "$provider: $modelId"
        val set = prefs.getStringSet(setKey, emptySet())!!.toMutableSet().apply { add(slug) }
        prefs.edit().putString("api_key_$provider", apiKey).putStringSet(setKey, set).apply()
        if (defaultKey != null && prefs.getString(defaultKey, "").isNullOrEmpty()) {
            prefs.edit().putString(defaultKey, slug).apply()
        }
        refreshChatModels()
        refreshNightlyModels()
        refreshImageModels()
        refreshSearchEngines()
        Toast.makeText(this, "Model added!", Toast.LENGTH_SHORT).show()
        binding.cardAddModelForm.visibility = View.GONE
    }

    /** The saved introduction with its edit and delete buttons, or the form when there is none. */
    fun updateIntroductionUi() {
        val intro = prefs.getString("user_introduction", null)
        val saved = !intro.isNullOrEmpty()
        binding.tvSavedIntroduction.text = intro ?: ""
        binding.cardSavedIntroduction.visibility = if (saved) View.VISIBLE else View.GONE
        binding.btnEditIntroduction.visibility = if (saved) View.VISIBLE else View.GONE
        binding.layoutIntroductionForm.visibility = if (saved) View.GONE else View.VISIBLE
    }

    fun refreshChatModels() = chatModelsAdapter.load(prefs.getStringSet("cached_models", emptySet())!!, prefs.getString("model", ""))

    fun refreshNightlyModels() {
        nightlyModelsAdapter.load(prefs.getStringSet("cached_nightly_models", emptySet())!!, prefs.getString("nightly_model", ""))
        refreshNightlyState()
    }

    fun refreshImageModels() = imageModelsAdapter.load(prefs.getStringSet("cached_image_models", emptySet())!!, prefs.getString("image_model", ""))

    fun refreshSearchEngines() = searchEnginesAdapter.load(prefs.getStringSet("cached_search_engines", emptySet())!!, prefs.getString("search_engine", ""))

    /** "No nightly model" shows while the nightly list is empty. */
    fun refreshNightlyState() {
        binding.tvNightlyEmpty.visibility = if (nightlyModelsAdapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** One saved model per row: its name, a radio button marking the default, and delete. */
    class ModelsAdapter(
        private val onDefault: (String) -> Unit,
        private val onDelete: (String) -> Unit
    ) : RecyclerView.Adapter<ModelsAdapter.Holder>() {
        val items = ArrayList<String>()
        private var default: String? = null

        class Holder(val binding: ItemSavedModelBinding) : RecyclerView.ViewHolder(binding.root)

        fun load(models: Set<String>, defaultModel: String?) {
            items.clear()
            items.addAll(models.sorted())
            default = defaultModel
            notifyDataSetChanged()
        }

        fun setDefault(model: String) {
            default = model
            notifyDataSetChanged()
        }

        fun removeItem(model: String) {
            items.remove(model)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSavedModelBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val model = items[position]
            holder.binding.tvModelName.text = model
            holder.binding.rbDefault.isChecked = model == default
            holder.binding.rbDefault.setOnClickListener { onDefault(model) }
            holder.binding.btnDeleteModel.setOnClickListener { onDelete(model) }
        }
    }

    companion object {
        /** Read by callers only so that this class is initialized. */
        const val initMarker = 0
        const val stableFlags = 0

        /** GETs an OpenAI-style models list with the key as bearer token; null on any error status. */
        @JvmStatic
        fun fetchModelsJson(url: String, apiKey: String): String? {
            val conn = URL(AiChatClient.url(url)).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                conn.setRequestProperty("Authorization", "Bearer $apiKey")
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return null
                return conn.inputStream.bufferedReader().use { it.readText() }
            } finally {
                conn.disconnect()
            }
        }

        /** Gemini's models that can generateContent, without the "models/" prefix; empty on an error status. */
        @JvmStatic
        fun fetchGeminiModels(apiKey: String): List<String> {
            val conn = URL(AiChatClient.url("https://generativelanguage.googleapis.com/v1beta/models?key=$apiKey"))
                .openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                if (conn.responseCode != HttpURLConnection.HTTP_OK) return emptyList()
                val models = JSONObject(conn.inputStream.bufferedReader().use { it.readText() }).optJSONArray("models")
                    ?: return emptyList()
                val ids = ArrayList<String>()
                for (i in 0 until models.length()) {
                    val model = models.getJSONObject(i)
                    val methods = model.optJSONArray("supportedGenerationMethods")?.toString() ?: ""
                    if (methods.contains("\"generateContent\"")) ids.add(model.getString("name").removePrefix("models/"))
                }
                return ids
            } finally {
                conn.disconnect()
            }
        }

        /** The [idKey] of each object in the JSON's [arrayKey] array, for example "data" / "id". */
        @JvmStatic
        fun parseModelIds(json: String, arrayKey: String, idKey: String): List<String> {
            val array = JSONObject(json).optJSONArray(arrayKey) ?: return emptyList()
            return (0 until array.length()).mapNotNull { array.optJSONObject(it)?.optString(idKey)?.takeIf { id -> id.isNotEmpty() } }
        }
    }
}
