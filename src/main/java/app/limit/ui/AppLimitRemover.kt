/*
 * Removes one app's limit by deleting its database row and dropping its entry from the saved
 * usage-limit data, then runs FocusModeBroadcastTask with the owning fragment.
 */
package app.limit.ui

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppLimitRemover(private val context: Context, private val packageName: String, private val fragment: AppLimitsFragment) {
        suspend fun remove() {
            val dao = AppDatabase.getDatabase(context).appLimitDao()
            dao.deleteByPackage(packageName)

            val currentData = fragment.savedPreferencesLoader.getUsageLimitData()
            currentData.appLimits.remove(packageName)
            fragment.savedPreferencesLoader.saveUsageLimitData(currentData)

            // The database and preference steps run on the caller's dispatcher, and only this last
            // step is forced onto Main.
            withContext(Dispatchers.Main) { FocusModeBroadcastTask(context, fragment, null).invokeSuspend(Unit) }
        }
    }
