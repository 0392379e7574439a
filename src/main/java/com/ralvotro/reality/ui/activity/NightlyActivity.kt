package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.NightlyCleanupCoroutine
import app.ui.handlers.NightlyObserverStarter
import app.ui.handlers.NightlyStepLoader
import app.ui.handlers.NightlyStepRerunner
import app.ui.handlers.NightlyStepRunnable
import app.ui.handlers.runNightlyStep
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.data.db.NightlyStep
import com.ralvotro.reality.databinding.ActivityNightlyBinding
import com.ralvotro.reality.databinding.ItemStepCardBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The nightly protocol for a date: its 16 step cards with their states, a run from the first step
 * (or from a step's own run button, which reruns it), the status line and the execution log.
 */
class NightlyActivity : BaseActivity(), NightlyProtocolExecutor.Listener {
    lateinit var binding: ActivityNightlyBinding
    var selectedDate: String = LocalDate.now().toString()
    val targetDate: String get() = selectedDate
    val currentDate: String get() = selectedDate
    private var observer: Job? = null
    var isRunning = false
    val stepAdapter = StepAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerSteps.layoutManager = LinearLayoutManager(this)
        binding.recyclerSteps.adapter = stepAdapter
        binding.tvSelectedDate.text = selectedDate
        binding.tvExecutionLog.movementMethod = ScrollingMovementMethod()
        binding.btnBack.setOnClickListener { finish() }
        binding.btnClearLog.setOnClickListener { binding.tvExecutionLog.text = "" }
        binding.btnPrevDate.setOnClickListener { changeDate(-1) }
        binding.btnNextDate.setOnClickListener { changeDate(1) }
        binding.btnStartNightly.setOnClickListener {
            if (!isRunning) lifecycleScope.launch { runProtocol(1) }
        }
        lifecycleScope.launch { NightlyCleanupCoroutine(this@NightlyActivity) }
        refresh()
    }

    private fun changeDate(days: Long) {
        selectedDate = LocalDate.parse(selectedDate).plusDays(days).toString()
        binding.tvSelectedDate.text = selectedDate
        refresh()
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
    }

    fun showStatus(text: String) {
        binding.tvSetupStatus.text = text
    }

    fun appendLog(line: String) {
        binding.tvExecutionLog.append("$line\n")
    }

    fun log(line: String) = appendLog(line)

    override fun onStepStarted(step: Int, name: String) = showStatus("Step $step: $name...")

    override fun onStepCompleted(step: Int, name: String, detail: String?) {
        NightlyStepRunnable(step, name, detail, this, "").run()
        showStatus("Step $step done: $name")
    }

    override fun onStepFailed(step: Int, message: String) = showStatus("ERROR (Step $step): $message")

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
            card.btnAction.setOnClickListener {
                lifecycleScope.launch { NightlyStepRerunner(step, step) }
            }
            card.btnOpenLink.visibility = if (links[position] == null) View.GONE else View.VISIBLE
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
    }

    companion object {
        private val LOCKED_STEPS = setOf(6, 9, 10, 12, 14)

        /** Whether [step] is done in [steps]: completed, or holding a result. */
        fun dependencyStatus(steps: Map<Int, NightlyStep>, step: Int): Boolean =
            steps[step]?.let { it.status == 2 || !it.resultJson.isNullOrEmpty() } ?: false
    }
}
