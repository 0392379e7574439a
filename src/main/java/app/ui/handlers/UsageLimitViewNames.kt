package app.ui.handlers

import com.ralvotro.reality.databinding.ActivityUsageLimitBinding

/*
 * Another version's names (UsageLimitUpdateCoroutine) for the views of ActivityUsageLimitBinding:
 * the selected limit's text and the apps' list.
 */
val ActivityUsageLimitBinding.tvSelectedTime get() = tvCurrentLimit
val ActivityUsageLimitBinding.rvApps get() = recyclerAppUsage
