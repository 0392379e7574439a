package com.ralvotro.reality.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.view.ViewCompat
import app.ui.handlers.PromptEditorClickListener
import app.ui.handlers.PromptEditorListener
import com.google.android.material.chip.Chip
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.ActivityPromptEditorBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * Edits one custom nightly prompt (the key in EXTRA_KEY of nightly_prefs): the stored text or the
 * built-in one, placeholder chips that insert their token at the cursor, save and reset to default.
 */
class PromptEditorActivity : BaseActivity() {
    lateinit var binding: ActivityPromptEditorBinding
    var editingKey: String? = null
    var defaultPrompt: String? = null
    val prefsName = "nightly_prefs"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromptEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editingKey = intent.getStringExtra(EXTRA_KEY)
        defaultPrompt = intent.getStringExtra(EXTRA_DEFAULT)
        val listener = PromptEditorListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, listener)
        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbar.inflateMenu(R.menu.menu_prompt_editor)
        binding.toolbar.setNavigationOnClickListener(PromptEditorClickListener(this, 0))
        val save = PromptEditorClickListener(this, 1)
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_save) { save.onClick(binding.toolbar); true } else listener.onMenuItemClick(item)
        }
        for (token in intent.getStringArrayListExtra(EXTRA_PLACEHOLDERS).orEmpty()) {
            binding.chipGroupPlaceholders.addView(Chip(this).apply {
                text = token
                setOnClickListener(app.ui.handlers.ClickActionListener(8, this@PromptEditorActivity, token))
                setOnLongClickListener(app.ui.handlers.LongClickHandler(1, this@PromptEditorActivity, "Inserts $token"))
            })
        }
        val stored = getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(editingKey, null)
        binding.etPromptContent.setText(stored ?: defaultPrompt)
    }

    companion object {
        const val EXTRA_KEY = "prompt_key"
        const val EXTRA_TITLE = "prompt_title"
        const val EXTRA_DEFAULT = "default_prompt"
        const val EXTRA_PLACEHOLDERS = "placeholders"
    }
}
