package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.MultiViewAdapter
import app.ui.handlers.loadLauncherApps
import com.ralvotro.reality.databinding.ActivityLauncherBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.UsageStatsUtils
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The minimal home screen: the time, today's screen time and the launchable apps (shuffled, the
 * pinned ones last; LauncherAppsLoader), each opening on a tap, its app info on a long press.
 */
class LauncherActivity : BaseActivity() {
    lateinit var binding: ActivityLauncherBinding
    val adapter by lazy { MultiViewAdapter(this) }

    /** The packages the user pinned (launcher_prefs `pinned_apps`), listed after the others. */
    val pinnedApps: Set<String>
        get() = getSharedPreferences("launcher_prefs", MODE_PRIVATE).getStringSet("pinned_apps", emptySet())!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appList.layoutManager = LinearLayoutManager(this)
        binding.tasks.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        binding.clock.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())
        lifecycleScope.launch {
            val totalMs = withContext(Dispatchers.IO) {
                loadLauncherApps(this@LauncherActivity)
                UsageStatsUtils.getTodayForegroundTimes(this@LauncherActivity).values.sum()
            }
            binding.screentime.text = "${TimeUnit.MILLISECONDS.toHours(totalMs)}h ${TimeUnit.MILLISECONDS.toMinutes(totalMs) % 60}m"
        }
    }
}
