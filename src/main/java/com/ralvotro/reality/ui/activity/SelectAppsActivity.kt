package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.limit.ui.AppItem
import app.ui.handlers.AppListAdapter
import app.ui.handlers.LauncherAppsLoader2
import app.ui.handlers.SearchQueryListener
import com.ralvotro.reality.databinding.ActivitySelectAppsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app picker: the launcher apps with check boxes, a search filter and "select all". It starts
 * with the packages of the PRE_SELECTED_APPS extra checked; confirm returns the checked packages
 * in the SELECTED_APPS extra.
 */
class SelectAppsActivity : BaseActivity() {
    lateinit var binding: ActivitySelectAppsBinding
    val apps = ArrayList<AppItem>()
    val selectedAppList = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringArrayListExtra("PRE_SELECTED_APPS")?.let { selectedAppList.addAll(it) }
        binding.appList.layoutManager = LinearLayoutManager(this)
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this, 0))
        binding.selectAll.setOnClickListener {
            // Only the apps the search shows are added.
            val adapter = binding.appList.adapter as? AppListAdapter ?: return@setOnClickListener
            adapter.items.forEach { selectedAppList.add(it.packageName) }
            adapter.refresh()
            showSelectedCount()
        }
        binding.confirmSelection.setOnClickListener {
            setResult(RESULT_OK, Intent().putStringArrayListExtra("SELECTED_APPS", ArrayList(selectedAppList)))
            finish()
        }
        lifecycleScope.launch(Dispatchers.IO) { LauncherAppsLoader2(this@SelectAppsActivity).load() }
    }

    /** Called by LauncherAppsLoader2 once the list is shown. */
    fun onAppsLoaded() {
        showSelectedCount()
    }

    /** Shows the number of checked apps on the confirm button. */
    fun showSelectedCount() {
        binding.confirmSelection.text = "Confirm (${selectedAppList.size})"
    }
}
