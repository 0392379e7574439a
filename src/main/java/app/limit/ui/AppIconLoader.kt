package app.limit.ui

import android.content.pm.ApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    val applicationInfo: ApplicationInfo,
    val fragment: AppSelectionHolder,
    val holder: AppViewHolder,
) {
    suspend fun load() {
        // Best effort: if the icon cannot be loaded the row keeps an empty icon.
        try {
            val icon = applicationInfo.loadIcon(fragment.requireContext().packageManager)
            // The icon is loaded on the caller's dispatcher; only setting it on the view is
            // switched to the main thread.
            withContext(Dispatchers.Main) {
                holder.icon.setImageDrawable(icon)
            }
        } catch (ignored: Exception) {
        }
    }
}
