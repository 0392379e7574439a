package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.ui.handlers.PagerFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvotro.reality.databinding.ActivityUnifiedBlocklistBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * The blocklist screen: the apps tab (AppSelectionHolder) and the websites tab
 * (WebsiteBlocklistFragment), PagerFragmentAdapter variant 1.
 */
class UnifiedBlocklistActivity : BaseActivity() {
    lateinit var binding: ActivityUnifiedBlocklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnifiedBlocklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewPager.adapter = PagerFragmentAdapter(this, 1)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Apps" else "Websites"
        }.attach()
    }
}
