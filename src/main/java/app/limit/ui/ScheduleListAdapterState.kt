package app.limit.ui

import android.app.AppOpsManager
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.databinding.FragmentAllAppsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.UsageStatsUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The usage tab of the limits and groups screen (also named ScheduleListActivity2 and
 * UsageStatsFragment): today's foreground time per app, most used first, with each app's limit.
 * Without the usage-access permission it shows the grant button instead.
 */
class ScheduleListAdapterState : Fragment() {
    var binding: FragmentAllAppsBinding? = null
    val items = ArrayList<AppUsageItem>()
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /** The list's adapter: MultiViewAdapter kind 2 over items. */
    var adapter: RecyclerView.Adapter<*>? = app.ui.handlers.MultiViewAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentAllAppsBinding.inflate(inflater, container, false)
        binding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding!!
        views.tvDate.text = SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(Date())
        views.recyclerAllApps.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerAllApps.adapter = adapter
        views.btnGrantPermission.setOnClickListener { startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) }
    }

    override fun onResume() {
        super.onResume()
        val views = binding ?: return
        val granted = hasUsageAccess()
        views.layoutPermission.visibility = if (granted) View.GONE else View.VISIBLE
        views.contentLayout.visibility = if (granted) View.VISIBLE else View.GONE
        if (granted) scope.launch(Dispatchers.IO) { loadUsage() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private fun hasUsageAccess(): Boolean {
        val appOps = requireContext().getSystemService(AppOpsManager::class.java)
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), requireContext().packageName) == AppOpsManager.MODE_ALLOWED
    }

    private suspend fun loadUsage() {
        val context = context ?: return
        try {
            val usage = UsageStatsUtils.getTodayForegroundTimes(context)
            val limits = AppDatabase.getDatabase(context).appLimitDao().getAllLimits().associateBy { it.packageName }
            val pm = context.packageManager
            val loaded = usage.filter { it.value > 0 }.mapNotNull { (pkg, usedMs) ->
                val label = try { pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString() } catch (e: Exception) { return@mapNotNull null }
                val limit = limits[pkg]
                AppUsageItem(pkg, label, usedMs, limit?.limitInMinutes ?: 0, limit)
            }.sortedByDescending { it.usedMs }
            withContext(Dispatchers.Main) {
                val views = binding ?: return@withContext
                items.clear()
                items.addAll(loaded)
                val total = TimeUnit.MILLISECONDS.toMinutes(loaded.sumOf { it.usedMs })
                views.tvTotalUsage.text = "${total / 60}h ${total % 60}m"
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { UsageAccessErrorToast(this@ScheduleListAdapterState, e, null).invokeSuspend(Unit) }
        }
    }
}
