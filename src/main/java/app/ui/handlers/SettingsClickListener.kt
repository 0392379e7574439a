/*
 * Serves the click handling of four settings dialogs through one class. The constructor that is
 * called fixes the mode and decides which object goes into each of the seven loosely typed fields.
 * onClick then casts those fields back according to the mode, so field names often do not match
 * their contents. Mode 1 hands the work to FolderVerifyCoroutine in the activity's lifecycle
 * scope. Mode 3 only opens a confirmation dialog, and the actual removal happens in
 * DialogClickHandler2.
 */
package app.ui.handlers

import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.model.WakeupAlarmDefaults
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.ui.activity.ProfileActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Consolidates [AISettingsActivity], [ProfileActivity], [SmartSleepActivity], [StrictModeActivity] lambda click listeners into a standalone class.
 * Modes: 0: AI model save, 1: Profile verify/save, 2: Save wakeup alarms defaults, 3: Strict mode item delete
 */
class SettingsClickListener : View.OnClickListener {
    /**
     * Set only by the constructors to 0 through 3; onClick sends any value other than 0, 1 or 2 to
     * the strict-mode delete branch.
     */
    private val mode: Int
    /**
     * Typed as KeyEvent.Callback so it can hold an AlertDialog, a BottomSheetDialog, or, in mode
     * 3, the row LinearLayout.
     */
    private val dialog: KeyEvent.Callback
    private val input: Any
    /**
     * Holds an activity in modes 1 and 3, the provider Spinner in mode 0 and the fade input in
     * mode 2.
     */
    private val target: KeyEvent.Callback
    private val spinner: Any
    private val container: Any
    private val source: Any

    /**
     * Mode 3 mapping: spinner holds the item-name Ref, input holds the item set, container holds
     * the original string, source holds the list layout and dialog holds the row layout.
     */
    constructor(host: StrictModeActivity, itemName: Ref.ObjectRef<*>, items: MutableSet<String>, originalString: String, layout: LinearLayout, rowLayout: LinearLayout) {
        this.mode = 3
        this.target = host
        this.spinner = itemName
        this.input = items
        this.container = originalString
        this.source = layout
        this.dialog = rowLayout
    }

    /**
     * Mode 1 mapping: the reality, diary, plan and report inputs go into input, spinner, container
     * and source, in that order.
     */
    constructor(host: ProfileActivity, realityInput: TextInputEditText, diaryInput: TextInputEditText, planInput: TextInputEditText, reportInput: TextInputEditText, dialog: AlertDialog) {
        this.mode = 1
        this.target = host
        this.input = realityInput
        this.spinner = diaryInput
        this.container = planInput
        this.source = reportInput
        this.dialog = dialog
    }

    /**
     * Mode 0 mapping: the activity goes into source and the model container into container.
     */
    constructor(providerSpinner: Spinner, apiKeyInput: TextInputEditText, modelContainer: View, modelSpinner: Spinner, host: AISettingsActivity, dialog: AlertDialog) {
        this.mode = 0
        this.target = providerSpinner
        this.input = apiKeyInput
        this.container = modelContainer
        this.spinner = modelSpinner
        this.source = host
        this.dialog = dialog
    }

    /**
     * Unlike the other modes, `dialog` here is a `BottomSheetDialog`, not an `AlertDialog`.
     */
    constructor(durationInput: TextInputEditText, fadeInput: TextInputEditText, host: SmartSleepActivity, allowSwitch: SwitchMaterial, loader: SavedPreferencesLoader, dialog: BottomSheetDialog) {
        // Mode 2 mapping: duration input goes to input, fade input goes to target, the activity
        // goes to spinner, the switch goes to container and the loader goes to source.
        this.mode = 2
        this.input = durationInput
        this.target = fadeInput
        this.spinner = host
        this.container = allowSwitch
        this.source = loader
        this.dialog = dialog
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val host = source as AISettingsActivity
                val dialog = this.dialog as AlertDialog
                // The provider's display text becomes the worker id, which both prefixes the API
                // key preference and starts the model slug.
                val workerId = (target as Spinner).selectedItem.toString()
                val apiKey = (input as TextInputEditText).text.toString().trim()
                
                var modelId: String? = null
                // A model is read only while its container is visible. A hidden container leaves
                // modelId null, which the check below rejects, so no save is possible until a
                // model is shown and selected.
                if ((container as View).visibility == View.VISIBLE) {
                    modelId = (spinner as Spinner).selectedItem?.toString()
                }
                
                if (apiKey.isEmpty()) {
                    Toast.makeText(host, "Please enter an API Key", Toast.LENGTH_SHORT).show()
                    return
                }
                
                if (modelId.isNullOrEmpty()) {
                    Toast.makeText(host, "Please verify and select a model", Toast.LENGTH_SHORT).show()
                    return
                }
                
                val prefs = host.getSharedPreferences("ai_prefs", android.content.Context.MODE_PRIVATE)
                // For example, worker "alpha" and model "m1" give the slug "alpha: m1", which is
                // the entry stored in the category's set.
                val modelSlug = "$workerId: $modelId"
                
                // The key is saved per provider before the category is checked, so it is stored
                // even when the category matches none of the branches below.
                prefs.edit().putString("api_key_$workerId", apiKey).apply()
                
                if (host.currentCategory == "CHAT") {
                    // The set is copied because the one returned by getStringSet must not be
                    // modified in place. A missing key yields an empty set.
                    val set = prefs.getStringSet("cached_models", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
                    // Adding an existing slug is skipped, so repeated saves do not rewrite the
                    // preference.
                    if (!set.contains(modelSlug)) {
                        set.add(modelSlug)
                        prefs.edit().putStringSet("cached_models", set).apply()
                    }
                    host.refreshChatModels()
                    Toast.makeText(host, "Chat model added!", Toast.LENGTH_SHORT).show()
                } else if (host.currentCategory == "NIGHTLY") {
                    val set = prefs.getStringSet("cached_nightly_models", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
                    if (!set.contains(modelSlug)) {
                        set.add(modelSlug)
                        prefs.edit().putStringSet("cached_nightly_models", set).apply()
                    }
                    // Only the first model added becomes the nightly default. Later additions just
                    // join the cached list.
                    if (prefs.getString("nightly_model", "").isNullOrEmpty()) {
                        prefs.edit().putString("nightly_model", modelSlug).apply()
                    }
                    host.refreshNightlyModels()
                    Toast.makeText(host, "Nightly model added!", Toast.LENGTH_SHORT).show()
                } else if (host.currentCategory == "IMAGE") {
                    val set = prefs.getStringSet("cached_image_models", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
                    if (!set.contains(modelSlug)) {
                        set.add(modelSlug)
                        prefs.edit().putStringSet("cached_image_models", set).apply()
                    }
                    if (prefs.getString("image_model", "").isNullOrEmpty()) {
                        prefs.edit().putString("image_model", modelSlug).apply()
                    }
                    host.refreshImageModels()
                    Toast.makeText(host, "Image model added!", Toast.LENGTH_SHORT).show()
                } else if (host.currentCategory == "SEARCH") {
                    val set = prefs.getStringSet("cached_search_engines", mutableSetOf())?.toMutableSet() ?: mutableSetOf()
                    if (!set.contains(modelSlug)) {
                        set.add(modelSlug)
                        prefs.edit().putStringSet("cached_search_engines", set).apply()
                    }
                    if (prefs.getString("search_engine", "").isNullOrEmpty()) {
                        prefs.edit().putString("search_engine", modelSlug).apply()
                    }
                    host.refreshSearchEngines()
                    Toast.makeText(host, "Search engine added!", Toast.LENGTH_SHORT).show()
                }
                // This runs for every category, including one that matches no branch.
                dialog.dismiss()
            }
            1 -> {
                val host = target as ProfileActivity
                val dialog = this.dialog as AlertDialog
                // Each input is reduced to a folder id; a null result is treated as no folder
                // given for that slot.
                val rFolder = ProfileActivity.extractFolderId((input as TextInputEditText).text.toString())
                val dFolder = ProfileActivity.extractFolderId((spinner as TextInputEditText).text.toString())
                val pFolder = ProfileActivity.extractFolderId((container as TextInputEditText).text.toString())
                val rFolder2 = ProfileActivity.extractFolderId((source as TextInputEditText).text.toString())
                
                // At least one slot must yield an id. Otherwise the dialog stays open with a hint.
                if (rFolder == null && dFolder == null && pFolder == null && rFolder2 == null) {
                    Toast.makeText(host, "Please enter at least one valid folder URL", Toast.LENGTH_LONG).show()
                    return
                }
                
                // The coroutine is tied to the activity's lifecycle. It dismisses the dialog
                // itself, and only after the ids have been verified and saved.
                host.lifecycleScope.launch {
                    FolderVerifyCoroutine(host, rFolder, dFolder, pFolder, rFolder2, dialog)
                }
            }
            2 -> {
                val host = spinner as SmartSleepActivity
                val loader = source as SavedPreferencesLoader
                val dialog = this.dialog as BottomSheetDialog
                
                val durStr = (input as TextInputEditText).text.toString()
                val advStr = (target as TextInputEditText).text.toString()
                // Blank or non-numeric text falls back to defaults, e.g. "abc" gives 3 here and 5
                // for the fade value.
                val maxRnds = durStr.toIntOrNull() ?: 3
                val fadeDur = advStr.toIntOrNull() ?: 5
                // The ringtone choice is read from the activity at click time, not captured when
                // the dialog was built.
                val manRnds = host.ringtoneUri
                val allowOnDur = (container as SwitchMaterial).isChecked
                
                // The arguments are passed in this order: switch state, ringtone, then the two
                // parsed numbers.
                loader.saveWakeupAlarmDefaults(WakeupAlarmDefaults(allowOnDur, manRnds, maxRnds, fadeDur))
                Toast.makeText(host, "Default Settings Saved", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
            else -> {
                val host = target as StrictModeActivity
                // Reading the Ref on each click picks up whatever value was last assigned to the
                // captured variable.
                val itemName = (spinner as Ref.ObjectRef<*>).element as String?
                @Suppress("UNCHECKED_CAST")
                val items = input as MutableSet<String>
                val originalString = container as String
                val layout = source as LinearLayout
                val rowLayout = dialog as LinearLayout
                
                // While strict mode is enabled, the handler returns before any dialog is shown, so
                // nothing can be deleted.
                if (host.strictData.isEnabled) {
                    Toast.makeText(host, "🚫 Strict Mode Active: Cannot delete items!", Toast.LENGTH_SHORT).show()
                    return
                }
                
                val builder = MaterialAlertDialogBuilder(host, 0)
                builder.setTitle("Delete Item?")
                builder.setMessage("Remove '$itemName' from protections?")
                // Removal from the set and from the layout happens only when Delete is pressed.
                // Cancel has no listener and simply closes the dialog.
                builder.setPositiveButton("Delete", DialogClickHandler2(items, originalString, host, layout, rowLayout, 2))
                builder.setNegativeButton("Cancel", null)
                builder.show()
            }
        }
    }
}
