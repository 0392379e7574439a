/*
 * Loads every task list config from the database, then fills two profile screen texts on the main
 * thread. The tag label joins all tag names. The prompt example fills a template with only the
 * first tag.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TaskListConfig
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileTaskLoader(private val activity: ProfileActivity) {

    suspend fun load() {
        val db = AppDatabase.getDatabase(activity)
        val dao = db.taskListConfigDao()

        val configs = dao.getAll()

        // Update UI on Main
        withContext(Dispatchers.Main) {
            TaskListUpdater(configs, activity)
        }
    }

    private fun TaskListUpdater(configs: List<TaskListConfig>, activity: ProfileActivity) {
        updateLabels(configs)
        documentUpdateTaskListTags(configs, activity)
    }

    private fun updateLabels(configs: List<TaskListConfig>) {
         // joinToString separates names with ", ", so tags "work" and "home" show as "#work,
         // home". With no configs the label reads "#None".
         val tagLabels = configs.joinToString { it.tagName }.ifEmpty { "None" }

         // Update UI
         activity.binding.tvTagName.text = "#$tagLabels"
    }

    private fun documentUpdateTaskListTags(configs: List<TaskListConfig>, activity: ProfileActivity) {
        val names = configs.map { it.tagName }

        // With no configs the example falls back to "#tag".
        val tagText = names.firstOrNull()?.let { "#$it" } ?: "#tag"

        // Replaces the {TAG} and {DUE} placeholders in the template with the tag and a hint for
        // the due-date format.
        val exampleText = ProfileSettings.TaskListPromptTemplate
            .replace("{TAG}", tagText)
            .replace("{DUE}", "\"due\":\"ISO-DATE\" or \"due\":\"none\"")

        activity.binding.tvPromptExample.text = exampleText
    }
}
