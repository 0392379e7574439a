package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.handlers.DelegatingCallback
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.ReflectionDetailClickListener
import app.ui.handlers.ReflectionDetailUiUpdater
import app.ui.handlers.ReflectionSpinnerListener
import app.ui.handlers.loadReflectionDetail
import app.ui.handlers.loadStudyTimeChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.databinding.ActivityReflectionDetailBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n3.XpHistoryAdapter
import xp.GamificationStats
import xp.StatsRepository
import xp.XPBreakdown

/**
 * The XP detail screen: total and today's XP, level and streak, today's XP by source, the XP of
 * each day and the study time of each day as charts over 7, 14 or 30 days, and the XP history.
 */
class ReflectionDetailActivity : BaseActivity() {
    lateinit var binding: ActivityReflectionDetailBinding

    /** Days of the XP chart (spinnerXpRange). */
    @JvmField
    var statsDays = 7

    /** Days of the study-time chart (spinnerStudyRange). */
    @JvmField
    var minutesDays = 7

    /** The XP chart's day count, as ReflectionStatsLoader reads it. */
    val dayCount: Int
        get() = statsDays

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReflectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(ReflectionDetailClickListener(this, 0))
        binding.btnReflectionSettings.setOnClickListener(ReflectionDetailClickListener(this, 1))
        binding.btnCalcTaskXp.setOnClickListener(ReflectionDetailClickListener(this, 2))
        binding.rvXpHistory.layoutManager = LinearLayoutManager(this)
        binding.rvXpHistory.adapter = XpHistoryAdapter()
        val ranges = listOf("7 days", "14 days", "30 days")
        for (spinner in listOf(binding.spinnerXpRange, binding.spinnerStudyRange)) {
            spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, ranges)
        }
        binding.spinnerXpRange.onItemSelectedListener = ReflectionSpinnerListener(this, 0)
        binding.spinnerStudyRange.onItemSelectedListener = ReflectionSpinnerListener(this, 1)
        binding.swipeRefresh.setOnRefreshListener(DelegatingCallback(this, 20))
    }

    override fun onResume() {
        super.onResume()
        refreshData(false)
    }

    /**
     * Loads the figures, the history and the study-time chart again; refreshing also recomputes
     * today's XP first and ends the pull-to-refresh.
     */
    fun refreshData(refreshing: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            loadReflectionDetail(refreshing, this@ReflectionDetailActivity)
            loadReflectionDetail()
            loadStudyMinutes()
        }
    }

    fun updateReflectionDetailUi(stats: GamificationStats) = ReflectionDetailUiUpdater(this, stats).update()

    /** The name of a level of the ladder (StatsRepository.getLevels). */
    fun levelName(level: Int): String = StatsRepository.getLevels(this).firstOrNull { it.level == level }?.name ?: ""

    /** Shows a day's XP by source; animate fades the figures in. */
    fun bindState(state: XPBreakdown, animate: Boolean) {
        binding.tvBreakdownTitle.text = "XP on ${state.date}"
        binding.tvTapasyaXp.text = "Tapasya: ${signed(state.tapasyaXP)}"
        binding.tvTaskXp.text = "Tasks: ${signed(state.taskXP)}"
        binding.tvSessionXp.text = "Sessions: ${signed(state.sessionXP)}"
        binding.tvDiaryXp.text = "Diary: ${signed(state.reflectionXP)}"
        binding.tvBonusXp.text = "Distraction: ${signed(state.distractionXP)}"
        binding.tvPenaltyXp.text = "Penalty: -${state.penaltyXP}"
        if (animate) {
            for (view in listOf<View>(binding.tvTapasyaXp, binding.tvTaskXp, binding.tvSessionXp, binding.tvDiaryXp, binding.tvBonusXp, binding.tvPenaltyXp)) {
                view.alpha = 0f
                view.animate().alpha(1f).start()
            }
        }
    }

    private fun signed(xp: Int) = if (xp >= 0) "+$xp" else xp.toString()

    /** Draws the XP of each day (ReflectionStatsLoader's points, oldest first) on the line chart. */
    fun showXpChart(points: List<Entry>, labels: List<String>) {
        val dataSet = LineDataSet(points, "XP")
        dataSet.color = ContextCompat.getColor(this, R.color.accent_focus)
        dataSet.setDrawValues(false)
        binding.chartXpHistory.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        binding.chartXpHistory.data = LineData(dataSet)
        binding.chartXpHistory.invalidate()
    }

    /** Reads the study minutes of the last minutesDays days and draws them as bars, oldest first. */
    suspend fun loadStudyMinutes() {
        val dao = AppDatabase.getDatabase(applicationContext).dailyStatsDao()
        val today = LocalDate.now()
        val entries = ArrayList<BarEntry>()
        val weekDays = ArrayList<String>()
        for (i in minutesDays - 1 downTo 0) {
            val day = today.minusDays(i.toLong())
            val minutes = dao.getStatsForDate(day.toString())?.totalStudyTimeMinutes ?: 0
            entries.add(BarEntry((minutesDays - 1 - i).toFloat(), minutes.toFloat()))
            weekDays.add(day.format(DateTimeFormatter.ofPattern("EEE")))
        }
        withContext(Dispatchers.Main) { loadStudyTimeChart(entries, this@ReflectionDetailActivity, weekDays) }
    }
}
