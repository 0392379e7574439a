/*
 * Loads every task list and returns the first whose normalized title equals the normalized target.
 * It returns null when nothing matches or any exception is thrown.
 */
package app.auth

import android.content.Context
import com.google.api.services.tasks.model.TaskList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.DebugLog as AppLogger

/**
 * Finds a task list by its title (case-insensitive)
 */
suspend fun findTaskList(context: Context, listTitle: String): TaskList? {
    return try {
        val taskLists = withContext(Dispatchers.IO) { FetchTaskListsAction(context, null).invokeSuspend(Unit) as List<TaskList> }
        // Runs of whitespace collapse to one space, then the text is trimmed and lowercased, so "
        // My   Tasks " matches "my tasks".
        val normalizedTarget = listTitle.replace(Regex("\\s+"), " ").trim().lowercase()
        
        taskLists.find { taskList ->
            val title = taskList.title?.replace(Regex("\\s+"), " ")?.trim()?.lowercase()
            title == normalizedTarget
        }
    } catch (e: Exception) {
        AppLogger.e("TASKS API: Error finding list - ${e.message}")
        null
    }
}
