/*
 * Looks up cached icons for a row's packages, skips any lookup that returns null, and renders the
 * rest on the main thread.
 */
package app.limit.ui

import android.graphics.drawable.Drawable
import xp.AppIconCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appIconsLoader(packages: List<String>, holder: AppRowViewHolder, count: Int, fragment: AppGroupAdapter) {
    val icons = mutableListOf<Drawable>()
    // take(5) caps lookups at five packages. count is passed on unchanged, so it can be larger
    // than the number of icons drawn.
    packages.take(5).forEach { pkg ->
        AppIconCache.getAppIcon(holder.itemView.context, pkg)?.let { icons.add(it) }
    }
    withContext(Dispatchers.Main) { AppIconsRenderer(holder, count, ArrayList(icons), fragment, null).invokeSuspend(Unit) }
}
