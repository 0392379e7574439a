package app.ui.handlers

import com.ralvotro.reality.databinding.ActivityProfileBinding

/* The names showTaskLists (another version's) uses for the task lists' views of ActivityProfileBinding. */
val ActivityProfileBinding.taskListsText get() = tvSavedTasksInfo
val ActivityProfileBinding.taskListsLayout get() = cardTasksSetup
