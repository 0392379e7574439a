/*
 * Suspending ProfileActivity extension that renders the configured task lists as a bulleted text
 * block and shows the layout only when the list is non-empty.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.data.db.TaskListConfig
import com.ralvotro.reality.ui.activity.ProfileActivity

val showTaskLists: suspend ProfileActivity.(List<TaskListConfig>) -> Unit = { taskLists ->
    if (taskLists.isNotEmpty()) {
        // One bulleted line per task list
        val builder = StringBuilder()
        for (taskList in taskLists) {
            builder.append("• ${taskList.displayName}\n")
        }
        // trim drops the newline left after the last bullet.
        binding.taskListsText.text = builder.toString().trim()
        binding.taskListsLayout.visibility = View.VISIBLE
    } else {
        // The placeholder text is set even though its layout is hidden.
        binding.taskListsText.text = "No task lists configured."
        binding.taskListsLayout.visibility = View.GONE
    }
}
