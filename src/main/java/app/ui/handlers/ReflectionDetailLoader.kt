package app.ui.handlers

import xp.ContextLoadCoroutine
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the background load for ReflectionDetailActivity, then continues on the main thread
 */
class ReflectionDetailLoader(private val activity: ReflectionDetailActivity) {
    /**
     * The UI step on Main starts only after the IO load has returned.
     */
    suspend fun load() {
        val applicationContext = activity.applicationContext
        withContext(Dispatchers.IO, ContextLoadCoroutine(applicationContext, null))
        withContext(Dispatchers.Main, ReflectionUiCoroutine(activity, null))
    }
}
