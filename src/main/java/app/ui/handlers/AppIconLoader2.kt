/*
 * Loads an app's icon through the activity's PackageManager on the caller's dispatcher, then hands
 * it to the row's view holder on Main.
 */
package app.ui.handlers

import android.graphics.drawable.Drawable
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader2(
    private val item: AppUsageItem,
    private val activity: UsageLimitActivity,
    private val limitModel: UsageLimitViewHolder
) {
    suspend fun run() {
        try {
            // If loading throws, the row keeps whatever image it already shows, because no icon is
            // set.
            val drawable: Drawable = item.appInfo.loadIcon(activity.packageManager)
            withContext(Dispatchers.Main) {
                SetDrawableCoroutine(limitModel, drawable, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            // The icon is optional; loading failures are ignored
        }
    }
}
