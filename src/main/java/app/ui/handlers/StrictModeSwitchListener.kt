/*
 * Keeps a switch and its state|name|value entry in the items set in step. Unchecking is refused
 * while strict mode is enabled. Otherwise the entry is replaced, the learned pages are saved and
 * an anti-uninstall refresh broadcast is sent.
 */
package app.ui.handlers

import android.content.Intent
import android.widget.CompoundButton
import android.widget.Toast
import com.google.android.material.materialswitch.MaterialSwitch
import com.ralvotro.reality.ui.activity.StrictModeActivity
import kotlin.jvm.internal.Ref

class StrictModeSwitchListener(
    private val activity: StrictModeActivity,
    private val toggle: MaterialSwitch,
    private val items: MutableSet<String>,
    private val originalString: String,
    private val name: Ref.ObjectRef<String>,
    private val value: Ref.ObjectRef<String>
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the last string written, since the set removes only by exact value.
     */
    private var currentString = originalString

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!isChecked && activity.strictData.isEnabled) {
            // Rechecking calls this listener again with isChecked true, which rewrites the entry
            // as on.
            toggle.isChecked = true
            Toast.makeText(activity, "🚫 Strict Mode Active: Cannot disable protection!", Toast.LENGTH_SHORT).show()
            return
        }
        
        items.remove(currentString)
        val updatedString = "${if(isChecked) "1" else "0"}|${name.element}|${value.element}"
        items.add(updatedString)
        currentString = updatedString
        
        activity.prefsLoader.saveLearnedSettingsPages(activity.learnedPages)
        
        // Refresh Anti-Uninstall System
        activity.sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
    }
}
