/*
 * Handles a chosen action on a named AI model or search engine, with the branch picked by the kind
 * code fixed at construction. Each "use" branch stores the name under a key in the ai_prefs file,
 * marks it as default in the matching adapter of the activity and shows a toast. Each "delete"
 * branch removes the name from a cached string set, clears the stored default if it was that name,
 * drops the row from the adapter and shows a toast. Codes 0, 2, 4 and 6 select; 1, 3, 5 and every
 * other value delete.
 */
package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.ui.activity.AISettingsActivity
import java.util.LinkedHashSet

/**
 * kind is a val read on every invoke, so one instance always performs the same action.
 */
class AiModelActionCallback(
    private val activity: AISettingsActivity,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(modelName: String) {
        when (kind) {
            6 -> {
                // Use Chat Model
                activity.getSharedPreferences("ai_prefs", 0).edit().putString("model", modelName).apply()
                activity.chatModelsAdapter.setDefault(modelName)
                Toast.makeText(activity, "Set as default: $modelName", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                // Use Nightly Model
                activity.getSharedPreferences("ai_prefs", 0).edit().putString("nightly_model", modelName).apply()
                activity.nightlyModelsAdapter.setDefault(modelName)
                Toast.makeText(activity, "Set as Nightly default: $modelName", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                // Delete Nightly Model
                val sp = activity.getSharedPreferences("ai_prefs", 0)
                // The set from getStringSet is copied with toMutableSet because SharedPreferences
                // requires that the returned instance is not modified. remove returns false when
                // the name is absent, so a missing name or set leads to no write, no adapter
                // change and no toast.
                val cached = sp.getStringSet("cached_nightly_models", LinkedHashSet())?.toMutableSet()
                if (cached != null && cached.remove(modelName)) {
                    sp.edit().putStringSet("cached_nightly_models", cached).apply()
                    // Checked after the cache write: deleting "m1" while nightly_model is "m1"
                    // removes that key and resets the adapter default, while deleting "m2" leaves
                    // nightly_model as it was.
                    val defaultM = sp.getString("nightly_model", null)
                    if (defaultM == modelName) {
                        sp.edit().remove("nightly_model").apply()
                        activity.nightlyModelsAdapter.setDefault("")
                    }
                    activity.nightlyModelsAdapter.removeItem(modelName)
                    Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show()
                    // Only the nightly delete branch asks the activity to refresh its nightly
                    // state afterwards; the search, image and chat delete branches do not.
                    activity.refreshNightlyState()
                }
            }
            2 -> {
                // Use Search Engine
                activity.getSharedPreferences("ai_prefs", 0).edit().putString("search_engine", modelName).apply()
                activity.searchEnginesAdapter.setDefault(modelName)
                Toast.makeText(activity, "Set as Search Engine: $modelName", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                // Delete Search Engine
                val sp = activity.getSharedPreferences("ai_prefs", 0)
                val cached = sp.getStringSet("cached_search_engines", LinkedHashSet())?.toMutableSet()
                if (cached != null && cached.remove(modelName)) {
                    sp.edit().putStringSet("cached_search_engines", cached).apply()
                    val defaultM = sp.getString("search_engine", null)
                    if (defaultM == modelName) {
                        sp.edit().remove("search_engine").apply()
                        activity.searchEnginesAdapter.setDefault("")
                    }
                    activity.searchEnginesAdapter.removeItem(modelName)
                    Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show()
                }
            }
            0 -> {
                // Use Image Model
                activity.getSharedPreferences("ai_prefs", 0).edit().putString("image_model", modelName).apply()
                activity.imageModelsAdapter.setDefault(modelName)
                Toast.makeText(activity, "Set as Image default: $modelName", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Delete Image Model
                val sp = activity.getSharedPreferences("ai_prefs", 0)
                val cached = sp.getStringSet("cached_image_models", LinkedHashSet())?.toMutableSet()
                if (cached != null && cached.remove(modelName)) {
                    sp.edit().putStringSet("cached_image_models", cached).apply()
                    val defaultM = sp.getString("image_model", null)
                    if (defaultM == modelName) {
                        sp.edit().remove("image_model").apply()
                        activity.imageModelsAdapter.setDefault("")
                    }
                    activity.imageModelsAdapter.removeItem(modelName)
                    Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Delete Chat Model
                val sp = activity.getSharedPreferences("ai_prefs", 0)
                // Reached for kind 7 or any other unlisted code, so an unexpected kind deletes
                // from the chat model cache instead of doing nothing.
                val cached = sp.getStringSet("cached_models", LinkedHashSet())?.toMutableSet()
                if (cached != null && cached.remove(modelName)) {
                    sp.edit().putStringSet("cached_models", cached).apply()
                    val defaultM = sp.getString("model", null)
                    if (defaultM == modelName) {
                        sp.edit().remove("model").apply()
                        activity.chatModelsAdapter.setDefault("")
                    }
                    activity.chatModelsAdapter.removeItem(modelName)
                    Toast.makeText(activity, "Deleted", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
