package com.ralvotro.reality

import android.content.Intent
import android.widget.TextView
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyPlanActivity
import com.ralvotro.reality.ui.activity.NightlyReportActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NightlyPlanReportTest {
    private val context get() = RuntimeEnvironment.getApplication()

    // Two stored nights; Room refuses main-thread writes, hence the thread.
    @Before
    fun storeTwoNights() {
        kotlin.concurrent.thread {
            AppDatabase.getDatabase(context).clearAllTables()
            runBlocking {
                for (day in listOf("2026-03-01", "2026-03-02")) {
                    NightlyRepository.saveStepState(context, day, 9, 2, "Plan written", "Rest well\n- Task of $day")
                    NightlyRepository.saveStepState(context, day, 11, 2, "Report ready", "Report of $day")
                }
            }
        }.join()
    }

    @Test
    fun planAndReportShowTheirDateAndStepBetweenDates() {
        val plan = Robolectric.buildActivity(NightlyPlanActivity::class.java,
            Intent(context, NightlyPlanActivity::class.java).putExtra("date", "2026-03-02")).setup().get()
        waitUntil { plan.binding.layoutTasksContainer.childCount == 1 }
        assertEquals("Task of 2026-03-02", (plan.binding.layoutTasksContainer.getChildAt(0) as TextView).text.toString())
        assertEquals("Rest well", plan.binding.tvMentorship.text.toString())

        val report = Robolectric.buildActivity(NightlyReportActivity::class.java,
            Intent(context, NightlyReportActivity::class.java).putExtra("date", "2026-03-02")).setup().get()
        val chat = report.binding.recyclerChat
        waitUntil { chat.adapter!!.itemCount == 1 && report.binding.btnPrevDate.isEnabled }
        assertEquals(false, report.binding.btnNextDate.isEnabled)
        report.binding.btnPrevDate.performClick()
        waitUntil { report.binding.tvDate.text.toString() == "2026-03-01" }
        chat.measure(1000, 1000); chat.layout(0, 0, 1000, 1000)
        waitUntil { chat.getChildAt(0)?.let { textsOf(it).contains("Report of 2026-03-01") } == true }
    }

    private fun textsOf(view: android.view.View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { textsOf(view.getChildAt(it)) }
        else -> ""
    }
}
