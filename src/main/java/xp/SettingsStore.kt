package xp

import android.content.Context
import android.content.Intent

/**
 * The blocker's view of the learned settings pages and their keywords. The pages themselves are
 * stored by SavedPreferencesLoader; after they change, this tells the blocker service to read them
 * again.
 */
object SettingsStore {
    /** After a page's keywords were saved. */
    fun reload(context: Context) {
        context.sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall").setPackage(context.packageName))
    }

    /** After all learned pages were reset. */
    fun clearAll(context: Context) = reload(context)
}
