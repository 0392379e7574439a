/*
 * Calls the main activity's initialize step inside a coroutine.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity

class MainInitCoroutine(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.initialize()
    }
}
