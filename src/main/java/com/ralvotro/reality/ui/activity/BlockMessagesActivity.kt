package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.MultiTypeRowAdapter
import com.ralvotro.reality.databinding.ActivityBlockMessagesBinding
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
        refreshMessages()
    }

    /** Redraws the list from messages after an add or a delete. */
    fun refreshMessages() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
    }
}
