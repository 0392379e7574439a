/*
 * Gets an app's icon from the package manager, stores it in the LRU cache under the package name,
 * and sets it on the main thread. An exception from the lookup leaves both the cache and the row
 * unchanged.
 */
package app.limit.ui

import android.graphics.drawable.Drawable
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The icon is cached before the switch to the main thread, so it stays cached even if the row has
 * been rebound to another package.
 */
suspend fun loadIconCoroutine(holder: BindingViewHolder, item: AppUsageItem, iconCache: LruCache<String, Drawable>, adapter: ScheduleListAdapterState) { try { val pm = holder.itemView.context.packageManager; val icon = pm.getApplicationIcon(item.packageName); iconCache.put(item.packageName, icon); withContext(Dispatchers.Main) { setIconCoroutine(adapter, holder, item, icon) } } catch (e: Exception) { /* package missing or icon unreadable: the row keeps its icon */ } }
