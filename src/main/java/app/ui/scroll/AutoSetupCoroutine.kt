package app.ui.scroll

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TaskListConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a task list from the lists the nightly protocol files tasks into (task_list_configs) and
 * redraws the fragment's list.
 */
suspend fun AutoSetupCoroutine(fragment: AutoSetupDialogFragment, config: TaskListConfig) {
    val context = fragment.requireContext().applicationContext
    withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).taskListConfigDao().delete(config) }
    fragment.reload()
}
