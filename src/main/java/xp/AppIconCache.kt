/*
 * Looks up app icons by package name. It keeps up to 150 icons in an LRU cache and remembers
 * packages that were not found, so later lookups skip the package manager.
 */
package xp

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.LruCache

object AppIconCache {
    val iconCache = LruCache<String, Drawable>(150)
    val missingPackages = LinkedHashSet<String>()

    fun getAppIcon(context: Context, packageName: String): Drawable? {
        val cached = iconCache.get(packageName)
        if (cached != null) return cached
        // A package that failed with NameNotFoundException returns null here without asking again.
        if (missingPackages.contains(packageName)) return null

        return try {
            val icon = context.packageManager.getApplicationIcon(packageName)
            iconCache.put(packageName, icon)
            icon
        } catch (e: PackageManager.NameNotFoundException) {
            missingPackages.add(packageName)
            null
        } catch (e: Exception) {
            null
        }
    }
}
