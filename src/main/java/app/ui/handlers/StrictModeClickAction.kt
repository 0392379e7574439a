/*
 * Maps an action code to a strict mode screen operation, as a no-argument function object. Codes 0
 * and 2 prompt to learn the date and time page or the accessibility settings page. Codes 1 and 3
 * blank that learned page, save it, switch the matching protection off and refresh the screen. Any
 * other code resets strict mode.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.StrictModeActivity

class StrictModeClickAction(val activity: StrictModeActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        val a = activity
        when (action) {
            0 -> a.promptToLearnPage(app.model.PageType.TIME_SETTINGS, "Learn Time Settings Page", 
                "Let us learn your device's Date & Time settings page to prevent time cheating.",
                android.provider.Settings.ACTION_DATE_SETTINGS)
            1 -> {
                val pages = a.learnedPages
                // The pages are saved with this class blanked. Then the matching switch and flag
                // are turned off before the UI and status are refreshed.
                pages.timeSettingsPageClass = ""
                a.prefsLoader.saveLearnedSettingsPages(pages)
                a.binding.switchAntiTimeCheat.isChecked = false
                a.strictData.isTimeCheatProtectionEnabled = false
                a.updateUi()
                a.refreshStatus()
            }
            2 -> a.promptToLearnPage(app.model.PageType.ACCESSIBILITY, "Learn Accessibility Page", 
                "Let us learn your device's Accessibility settings page so we can protect it.", 
                android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS)
            3 -> {
                val pages = a.learnedPages
                pages.accessibilityPageClass = ""
                a.prefsLoader.saveLearnedSettingsPages(pages)
                a.binding.switchAccessibilityProtection.isChecked = false
                a.strictData.isAccessibilityProtectionEnabled = false
                a.updateUi()
                a.refreshStatus()
            }
            else -> a.resetStrictMode()
        }
    }
}
