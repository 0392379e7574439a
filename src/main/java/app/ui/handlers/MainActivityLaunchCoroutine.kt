package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity

suspend fun MainActivity.mainActivityLaunchCoroutine() {
    // Wraps loadData so it can be launched from a coroutine scope.
    loadData()
}
