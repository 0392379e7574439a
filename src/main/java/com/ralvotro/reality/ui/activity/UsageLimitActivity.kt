package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.UsageLimitData
import app.ui.handlers.AppUsageItem
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.databinding.ActivityUsageLimitBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.UsageStatsUtils
import java.util.concurrent.TimeUnit

/**
 * Today's usage per app and the usage limits: the global daily limit (switch and slider, stored as
 * UsageLimitData) and each app's limit, kept as its Room row and in UsageLimitData.appLimits.
 */
class UsageLimitActivity : BaseActivity() {
    lateinit var binding: ActivityUsageLimitBinding
    lateinit var usageData: UsageLimitData
    var usageItems: MutableList<AppUsageItem> = mutableListOf()
    /** Another version's name for [usageItems] (UsageLimitUpdateCoroutine). */
    val apps get() = usageItems as ArrayList<AppUsageItem>
    private lateinit var prefs: SavedPreferencesLoader
    private var limitRows = emptyMap<String, AppLimitEntity>()
    /** Where the list's rows load their icons (MultiViewAdapter kind 1). */
    val scope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsageLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SavedPreferencesLoader(this)
        usageData = prefs.getUsageLimitData()
        binding.recyclerAppUsage.layoutManager = LinearLayoutManager(this)
        binding.switchEnable.isChecked = usageData.isEnabled
        binding.containerGlobalLimit.visibility = if (usageData.isEnabled) View.VISIBLE else View.GONE
        binding.sliderLimit.value = usageData.limitInMinutes.toFloat()
            .coerceIn(binding.sliderLimit.valueFrom, binding.sliderLimit.valueTo)
        binding.tvCurrentLimit.text = "${usageData.limitInMinutes / 60}h ${usageData.limitInMinutes % 60}m"
        binding.switchEnable.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(this, 6))
        binding.sliderLimit.addOnChangeListener(app.ui.handlers.SettingsSliderListener(this, 2))
        lifecycleScope.launch { loadUsage() }
    }

    /** The global limit's minutes changed (slider): stores them. */
    fun onLimitChanged() {
        prefs.saveUsageLimitData(usageData)
    }

    /** The global limit was turned on or off (switch): stores it. */
    fun onLimitToggled() {
        prefs.saveUsageLimitData(usageData)
    }

    /** Stores the limits after an app's limit changed: UsageLimitData, and the app rows to match. */
    fun saveProfileData() {
        prefs.saveUsageLimitData(usageData)
        lifecycleScope.launch { syncLimitRows() }
    }

    /** Stores the changed limits, then reloads the apps and their usage. */
    fun refreshList() {
        prefs.saveUsageLimitData(usageData)
        lifecycleScope.launch {
            syncLimitRows()
            loadUsage()
        }
    }

    /** Writes each listed app's limit to its Room row, keeping the row's strict flag and periods. */
    private suspend fun syncLimitRows() {
        val items = usageItems.toList()
        withContext(Dispatchers.IO) {
            val dao = AppDatabase.getDatabase(applicationContext).appLimitDao()
            for (item in items) {
                val row = limitRows[item.packageName]
                if (item.limitMins > 0 && item.limitMins != row?.limitInMinutes) {
                    dao.insert(AppLimitEntity(item.packageName, item.limitMins, row?.isStrict ?: false, row?.activePeriodsJson ?: "[]"))
                } else if (item.limitMins <= 0 && row != null) {
                    dao.deleteByPackage(item.packageName)
                }
            }
            limitRows = dao.getAllLimits().associateBy { it.packageName }
        }
    }

    /**
     * Lists the launcher apps and every other package used today, but not this app, with today's
     * foreground time and their limit (the Room row's, else the legacy map's), and shows the total.
     */
    private suspend fun loadUsage() {
        val items = withContext(Dispatchers.IO) {
            limitRows = AppDatabase.getDatabase(applicationContext).appLimitDao().getAllLimits().associateBy { it.packageName }
            val times = UsageStatsUtils.getTodayForegroundTimes(this@UsageLimitActivity)
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val packages = packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.packageName }.toSet() + times.keys
            packages.filter { it != packageName }.mapNotNull { pkg ->
                val info = try {
                    packageManager.getApplicationInfo(pkg, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    return@mapNotNull null
                }
                val limit = limitRows[pkg]?.limitInMinutes ?: usageData.appLimits[pkg] ?: 0
                AppUsageItem(pkg, info.loadLabel(packageManager).toString(), info, times[pkg] ?: 0L, limit)
            }.sortedByDescending { it.usageMs }
        }
        usageItems = ArrayList(items)
        binding.recyclerAppUsage.adapter = app.ui.handlers.MultiViewAdapter(this, usageItems as ArrayList<AppUsageItem>)
        val total = items.sumOf { it.usageMs }
        binding.tvTotalTime.text = "${TimeUnit.MILLISECONDS.toHours(total)} h ${TimeUnit.MILLISECONDS.toMinutes(total) % 60} min"
    }
}
