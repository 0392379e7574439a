package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.handlers.DelegatingCallback
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.NightlyPlanNavListener
import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.databinding.ActivityNightlyPlanBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The nightly plan of a date (the intent's "date", else today): the plan the protocol's step 9
 * wrote, its "- " lines as tasks and the rest as the mentor's text; the chip shows step 10's result.
 */
class NightlyPlanActivity : BaseActivity() {
    lateinit var binding: ActivityNightlyPlanBinding
    var date: LocalDate = LocalDate.now()
    /** The dates that have a nightly session, ascending. */
    var events: List<LocalDate> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlyPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, DelegatingCallback(this, 15))
        intent.getSerializableExtra("date")?.let { date = LocalDate.parse(it.toString()) }
        binding.btnBack.setOnClickListener(NightlyPlanNavListener(this, 0))
        updatePlanView()
        loadPlanData()
    }

    fun updatePlanView() {
        binding.tvHeaderTitle.text = "Plan for $date"
    }

    fun loadPlanData() {
        lifecycleScope.launch {
            events = NightlyRepository.getAvailableDates(this@NightlyPlanActivity).map(LocalDate::parse).sorted()
            val plan = NightlyRepository.loadStepData(this@NightlyPlanActivity, date.toString(), 9).resultJson ?: ""
            val tasksAdded = NightlyRepository.loadStepData(this@NightlyPlanActivity, date.toString(), 10)
            val lines = plan.lines().map { it.trim() }.filter { it.isNotEmpty() }
            val tasks = lines.filter { it.startsWith("- ") }.map { it.removePrefix("- ") }
            binding.tvMentorship.text = lines.filterNot { it.startsWith("- ") }.joinToString("\n")
                .ifEmpty { if (plan.isEmpty()) "No plan for this date" else "" }
            binding.layoutTasksContainer.removeAllViews()
            tasks.forEach { task ->
                binding.layoutTasksContainer.addView(TextView(this@NightlyPlanActivity).apply { text = task })
            }
            binding.tvNoTasks.visibility = if (tasks.isEmpty()) View.VISIBLE else View.GONE
            binding.chipAlarmStatus.visibility = if (tasksAdded.status == 2) View.VISIBLE else View.GONE
            binding.chipAlarmStatus.text = tasksAdded.details ?: ""
        }
    }
}
