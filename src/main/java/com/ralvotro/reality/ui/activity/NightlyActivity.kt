package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.handlers.DelegatingCallback
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog
import app.ui.handlers.NightlyButtonCoroutine
import app.ui.handlers.NightlyCleanupCoroutine
import app.ui.handlers.NightlyClickListener
import app.ui.handlers.NightlyDialogClickListener
import app.ui.handlers.NightlyObserverStarter
import app.ui.handlers.NightlyStepLoader
import app.ui.handlers.NightlyStepRerunner
import app.ui.handlers.NightlyStepRunnable
import app.ui.handlers.StepStatusRunnable
import app.ui.handlers.nightlyRestart
import app.ui.handlers.runNightlyStep
import app.ui.handlers.updateNightlyStatus
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.data.db.NightlyStep
import com.ralvotro.reality.databinding.ActivityNightlyBinding
import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.databinding.ItemStepCardBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The nightly protocol for a date: its 16 step cards with their states (followed as they are stored),
 * Start for the next phase as NightlyWorker work, a step's own run button (a run in the screen from
 * it, or its rerun), the status line and the execution log.
 */
class NightlyActivity : BaseActivity(), NightlyProtocolExecutor.Listener {
    lateinit var binding: ActivityNightlyBinding
    val baseDate: LocalDate = LocalDate.now()
    /** Days before [baseDate] shown, down to -[maxPastDays]. */
    var dayOffset = 0
    val maxPastDays = 7
    var selectedDate: String = baseDate.toString()
    /** The diary doc's link, once the status line has found it. */
    var diaryUrl: String? = null
    val url: String? get() = diaryUrl
    val targetDate: String get() = selectedDate
    val currentDate: String get() = selectedDate
    private var observer: Job? = null
    var isRunning = false
    val stepAdapter = StepAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, DelegatingCallback(this, 14))
        binding.recyclerSteps.layoutManager = LinearLayoutManager(this)
        binding.recyclerSteps.adapter = stepAdapter
        binding.tvSelectedDate.text = selectedDate
        binding.tvExecutionLog.movementMethod = ScrollingMovementMethod()
        binding.btnBack.setOnClickListener(NightlyClickListener(this, 0))
        binding.btnReport.setOnClickListener(NightlyClickListener(this, 1))
        binding.btnPlan.setOnClickListener(NightlyClickListener(this, 2))
        binding.btnSettings.setOnClickListener(NightlyClickListener(this, 3))
        binding.btnPrevDate.setOnClickListener(NightlyClickListener(this, 5))
        binding.btnNextDate.setOnClickListener(NightlyClickListener(this, 6))
        binding.btnClearLog.setOnClickListener { binding.tvExecutionLog.text = "" }
        binding.btnStartNightly.setOnClickListener(NightlyClickListener(this, 7))
        lifecycleScope.launch { NightlyCleanupCoroutine(this@NightlyActivity) }
        refreshData()
    }

    fun updateDateLabel() {
        binding.tvSelectedDate.text = selectedDate
    }

    /** The selected date's steps and the status line (readiness, window, start button). */
    fun refreshData() {
        refresh()
        lifecycleScope.launch { updateNightlyStatus() }
    }

    /** Reloads the step cards from the stored states and follows them for the selected date. */
    fun refresh() {
        lifecycleScope.launch { NightlyStepLoader(this@NightlyActivity).loadSteps() }
        observer?.cancel()
        observer = lifecycleScope.launch { NightlyObserverStarter(this@NightlyActivity).start() }
    }

    /** Runs the steps from [fromStep] on, stopping at the first that fails. */
    suspend fun runProtocol(fromStep: Int) {
        for (step in fromStep..16) {
            isRunning = true
            runNightlyStep(step)
            if (stepAdapter.statusOf(step) != 2) break
        }
        isRunning = false
        if (stepAdapter.statusOf(16) == 2) NightlyButtonCoroutine(this)(NightlyProtocolExecutor.getStateForDate(this, selectedDate))
    }

    /** Marks [step] skipped and runs on from the step after [position]. */
    fun skipStep(step: Int, position: Int) {
        StepStatusRunnable(step, "Skipped", this, 1).run()
        lifecycleScope.launch {
            NightlyRepository.saveStepState(this@NightlyActivity, selectedDate, step, 3, "Skipped")
            if (position < 16) runProtocol(position + 1)
        }
    }

    fun showStatus(text: String) {
        binding.tvSetupStatus.text = text
    }

    fun appendLog(line: String) {
        binding.tvExecutionLog.append("$line\n")
    }

    fun log(line: String) = appendLog(line)

    override fun onStepStarted(step: Int, name: String) = StepStatusRunnable(step, name, this, 0).run()

    override fun onStepCompleted(step: Int, name: String, detail: String?) {
        NightlyStepRunnable(step, name, detail, this, "").run()
        showStatus("Step $step done: $name")
    }

    override fun onStepFailed(step: Int, message: String) = StepStatusRunnable(step, message, this, 2).run()

    /** Step cards 1 to 16: title, state text, open-link and run buttons. */
    inner class StepAdapter : RecyclerView.Adapter<StepAdapter.Holder>() {
        private val details = Array(16) { "Not run yet" }
        private val statuses = IntArray(16)
        private val links = arrayOfNulls<String>(16)
        private val locked = BooleanArray(16) { it + 1 in LOCKED_STEPS }

        inner class Holder(val card: ItemStepCardBinding) : RecyclerView.ViewHolder(card.root)

        override fun getItemCount() = 16

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemStepCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val step = position + 1
            val card = holder.card
            card.tvStepTitle.text = "$step. ${NightlyProtocolExecutor.STEP_NAMES[position]}"
            card.tvStepDetail.text = if (locked[position]) "Locked" else details[position]
            card.cbStepVerification.isChecked = statuses[position] == 2
            card.btnAction.text = if (statuses[position] == 0) "Run" else "Rerun"
            card.btnAction.isEnabled = !locked[position] && statuses[position] != 1
            // A failed step offers retry or skip, a done one is run again alone, any other runs on from it.
            card.btnAction.setOnClickListener {
                when (statuses[position]) {
                    4 -> AlertDialog.Builder(this@NightlyActivity).setTitle("Step $step failed")
                        .setItems(arrayOf("Retry", "Skip"), NightlyDialogClickListener(this@NightlyActivity, step)).show()
                    2 -> lifecycleScope.launch { runCatching { nightlyRestart(this@NightlyActivity, step) } }
                    else -> lifecycleScope.launch { NightlyStepRerunner(step, step) }
                }
            }
            card.btnOpenLink.visibility = if (links[position] == null) View.GONE else View.VISIBLE
            card.btnOpenLink.setOnClickListener { links[position]?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
        }

        fun statusOf(step: Int) = statuses[step - 1]

        fun detailOf(step: Int) = details[step - 1]

        fun updateStep(detail: String, step: Int, link: String?, status: Int) {
            details[step - 1] = detail
            statuses[step - 1] = status
            links[step - 1] = link
            notifyItemChanged(step - 1)
        }

        fun setStatus(detail: String, step: Int, link: String?, status: Int) = updateStep(detail, step, link, status)

        fun logStep(detail: String, step: Int, link: String?, status: Int) =
            updateStep(detail, step, link?.takeIf { it.isNotEmpty() }, status)

        fun setStepUnlocked(step: Int, unlocked: Boolean) {
            locked[step - 1] = !unlocked
            notifyItemChanged(step - 1)
        }

        fun updateSection(step: Int, unlocked: Boolean) = setStepUnlocked(step, unlocked)

        fun addStep(detail: String, step: Int, link: String?, status: Int) = updateStep(detail, step, link, status)
    }

    companion object {
        private val LOCKED_STEPS = setOf(6, 9, 10, 12, 14)

        /** Whether [step] is done in [steps]: completed, or holding a result. */
        /** Whether now lies in the window from [start] to [end] (minutes after midnight; it may pass midnight). */
        fun isWithinTimeWindow(start: Int, end: Int): Boolean {
            val now = LocalTime.now().let { it.hour * 60 + it.minute }
            return if (start <= end) now in start..end else now >= start || now <= end
        }

        fun isWithinWindow(start: Int, end: Int) = isWithinTimeWindow(start, end)

        fun formatTime(minutes: Int) = NightlySettingsActivity.formatTime(minutes)

        fun dependencyStatus(steps: Map<Int, NightlyStep>, step: Int): Boolean =
            steps[step]?.let { it.status == 2 || !it.resultJson.isNullOrEmpty() } ?: false
    }
}

/** The other version's names of this screen's status line and start button. */
val ActivityNightlyBinding.statusText get() = tvSetupStatus
val ActivityNightlyBinding.tvStatus get() = tvSetupStatus
val ActivityNightlyBinding.actionButton get() = btnStartNightly
val ActivityNightlyBinding.btnStart get() = btnStartNightly
