package app.ui.handlers

import android.content.pm.ApplicationInfo
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(private val info: ApplicationInfo, private val activity: SelectAppsActivity, private val holder: AppItemViewHolder) {
    /**
     * The icon loads in the caller's context. Only setting the image switches to the main thread.
     */
    suspend fun load() {
        val pm = activity.packageManager
        val icon = info.loadIcon(pm)
        withContext(Dispatchers.Main) { SetImageCoroutine(holder, icon, null).invokeSuspend(Unit) }
    }
}
