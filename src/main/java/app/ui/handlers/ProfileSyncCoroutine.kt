package app.ui.handlers

import com.ralvotro.reality.ui.activity.ProfileActivity

// Runs the profile action with this activity as its receiver
suspend fun ProfileActivity.profileSyncCoroutine(block: suspend ProfileActivity.() -> String) = block()
