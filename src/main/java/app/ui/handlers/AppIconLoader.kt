package app.ui.handlers

import android.content.pm.ApplicationInfo
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(private val info: ApplicationInfo, private val activity: SelectAppsActivity, private val holder: AppItemViewHolder) {
    /**
     * The icon loads in the caller's context. Only setting the image switches to the main thread,
     * and only while the row still shows this app.
     */
    suspend fun load() {
        val pm = activity.packageManager
        val icon = info.loadIcon(pm)
        withContext(Dispatchers.Main) {
            if (holder.appIcon.tag == info.packageName) SetImageCoroutine(holder, icon, null).invokeSuspend(Unit)
        }
    }
}
