package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.BlockedAppsAdapter
import com.ralvotro.reality.databinding.ActivityActiveBlocksBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.BlockerState

/**
 * The apps blocked right now and by what, refreshed from BlockerState each time the screen shows.
 */
class ActiveBlocksActivity : BaseActivity() {
    lateinit var binding: ActivityActiveBlocksBinding
    private val adapter = BlockedAppsAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActiveBlocksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerBlocked.layoutManager = LinearLayoutManager(this)
        binding.recyclerBlocked.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { BlockerState.refresh(applicationContext) }
            showBlocks()
        }
    }

    private fun showBlocks() {
        adapter.items.clear()
        adapter.items.addAll(BlockerState.activeBlocks)
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        val status = BlockerState.focusStatus
        binding.statusText.text = if (status.isActive) "${status.title} active" else "No focus active"
    }
}
