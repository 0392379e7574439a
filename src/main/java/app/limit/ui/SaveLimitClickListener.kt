/*
 * Saves an app's limit from the dialog. It checks the minutes and turns the periods into a JSON
 * array of start/end objects. The entity is stored on an IO coroutine, and any preferences entry
 * for the same package is dropped. ModelListUpdater then runs on the main thread.
 */
package app.limit.ui

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.appearance.DialogCheckBinding
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList

class SaveLimitClickListener(
    private val isEnabled: Boolean,
    private val limitMinutes: Ref.IntRef,
    private val context: Context,
    private val periods: ArrayList<Pair<String, String>>,
    private val packageName: String,
    private val dialogBinding: DialogCheckBinding,
    private val fragment: AppLimitsFragment
): DialogInterface.OnClickListener
{
    override fun onClick(
        di: DialogInterface?,
        i: Int
    )
    {
        if (!isEnabled)
        {
            // The value is read from the shared Ref at click time, so later changes from the
            // dialog count. Zero or negative shows a toast and saves nothing.
            if (limitMinutes.element <= 0)
            {
                Toast.makeText(context, "Limit must be at least 1 minute", Toast.LENGTH_SHORT)
                    .show()
            }
            else
            {

                // Example: the periods ("09:00","12:00") become [{"start":"09:00","end":"12:00"}],
                // and no periods give [].
                val jsonSchedule = JSONArray()
                periods.forEach { period ->
                    val obj = JSONObject()
                    obj.put("start", period.first)
                    obj.put("end", period.second)
                    jsonSchedule.put(obj)
                }

                // The checkbox state is read when the button is pressed.
                val limit = AppLimitEntity(
                    packageName,
                    limitMinutes.element,
                    dialogBinding.checkBox.isChecked,
                    jsonSchedule.toString()
                )

                // The database and preferences work run on the IO dispatcher in the fragment's
                // scope.
                fragment.scope.launch(Dispatchers.IO) {
                    val dao = AppDatabase.getDatabase(context).appLimitDao()
                    dao.insert(limit)

                    // Remove the app from the usage limit data kept in preferences
                    val prefsLoader = fragment.savedPreferencesLoader
                    val usageLimitData = prefsLoader.getUsageLimitData()
                    // The preferences are written only when the package actually had an entry.
                    if (usageLimitData.appLimits.containsKey(packageName))
                    {
                        usageLimitData.appLimits.remove(packageName)
                        fragment.savedPreferencesLoader.saveUsageLimitData(usageLimitData)
                    }

                    kotlinx.coroutines.withContext(
                        Dispatchers.Main
                    ) {
                        // Runs only after the insert and the preferences update have finished.
                        ModelListUpdater(
                            context,
                            fragment
                        )
                    }
                }
            }
        }
    }
}
