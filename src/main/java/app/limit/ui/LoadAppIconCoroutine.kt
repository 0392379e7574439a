/*
 * Fetches an app icon for a row and sets it on the main thread.
 */
package app.limit.ui

import xp.AppIconCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppIconCoroutine(
    holder: ToggleViewHolder,
    item: AppLimitItem,
    position: Int
)
{
    val context = holder.itemView.context
    val icon = AppIconCache.getAppIcon(
            context,
            item.packageName
        )

    withContext(
            Dispatchers.Main
        ) {
            // The row may have been recycled for another item while the icon loaded. The icon is
            // set only if the position still matches.
            if (holder.bindingAdapterPosition == position)
            {
                holder.binding.icon.setImageDrawable(icon)
            }
        }
}
