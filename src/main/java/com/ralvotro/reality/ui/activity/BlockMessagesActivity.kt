package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.appearance.AddMessageDialogBinding
import app.ui.handlers.ActionClickListener
import app.ui.handlers.MultiTypeRowAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.databinding.ActivityBlockMessagesBinding
import com.ralvotro.reality.databinding.DialogAddMessageBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The custom messages the block screen shows, each tagged with the modes it applies to.
 */
class BlockMessagesActivity : BaseActivity() {
    lateinit var binding: ActivityBlockMessagesBinding
    val prefs by lazy { SavedPreferencesLoader(this) }
    val messages by lazy { prefs.loadBlockMessages() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MultiTypeRowAdapter(this, 0)
        binding.fabAdd.setOnClickListener {
            val dialog = AddMessageDialogBinding(DialogAddMessageBinding.inflate(layoutInflater))
            MaterialAlertDialogBuilder(this).setTitle("Add Message").setView(dialog.root)
                .setPositiveButton("Add", ActionClickListener(1, dialog, this)).setNegativeButton("Cancel", null).show()
        }
        refreshMessages()
    }

    /** Redraws the list from messages after an add or a delete. */
    fun refreshMessages() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
    }
}
