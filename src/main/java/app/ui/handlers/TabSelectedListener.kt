package app.ui.handlers

import com.google.android.material.tabs.TabLayout

/** A TabLayout listener that only needs onTabSelected; unselect and reselect do nothing. */
interface TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
