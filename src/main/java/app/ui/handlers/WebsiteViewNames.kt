package app.ui.handlers

import com.ralvotro.reality.databinding.FragmentBlocklistWebsitesBinding

/** The websites tab's list under the name ActionClickListener kind 17 uses. */
val FragmentBlocklistWebsitesBinding.recyclerView get() = websiteList
