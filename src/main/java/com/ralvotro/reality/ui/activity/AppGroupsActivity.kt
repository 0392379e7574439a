package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.ui.handlers.PagerFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvotro.reality.databinding.ActivityAppGroupsBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * The limits and groups screen: the groups tab (AppGroupAdapter), the per-app limits tab
 * (AppLimitsFragment) and today's usage (ScheduleListAdapterState), PagerFragmentAdapter variant
 * 0. The TAB extra (0, 1 or 2) picks the tab it opens on.
 */
class AppGroupsActivity : BaseActivity() {
    lateinit var binding: ActivityAppGroupsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBar.setNavigationOnClickListener { finish() }
        binding.viewPager.adapter = PagerFragmentAdapter(this, 0)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = TITLES[position]
        }.attach()
        binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_TAB, 0), false)
    }

    companion object {
        const val EXTRA_TAB = "TAB"
        const val TAB_GROUPS = 0
        const val TAB_LIMITS = 1
        private val TITLES = arrayOf("Groups", "App Limits", "Usage")
    }
}
