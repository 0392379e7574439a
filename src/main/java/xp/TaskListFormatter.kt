package xp

import com.ralvotro.reality.data.db.TaskListConfig

/**
 * One line of the nightly task clean-up prompt's [AVAILABLE TASK LISTS]: the list's name, the id
 * the model must answer with, and its description.
 */
object TaskListFormatter : (TaskListConfig) -> CharSequence {
    override fun invoke(list: TaskListConfig): CharSequence =
        "- ${list.displayName} (ID: ${list.googleListId}): ${list.description}"
}
