package com.ralvotro.reality

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.data.repository.NightlyRepository
import app.auth.CreateSpreadsheet
import app.auth.CreateTask
import app.auth.CreateTaskList
import app.auth.DocumentReader
import app.auth.FetchTasksAction
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.sheets.v4.Sheets
import com.google.api.services.tasks.model.Task
import com.google.api.services.tasks.model.TaskList
import com.ralvotro.reality.data.db.TaskListConfig
import com.ralvotro.reality.ui.activity.NightlyPlanActivity
import com.ralvotro.reality.ui.activity.NightlyReportActivity
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.flow.first
import androidx.work.WorkManager
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import app.auth.GoogleAuthHelper
import app.auth.GoogleTokenExchange
import com.ralvotro.reality.ui.activity.NightlyActivity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AiProviderStandIn
import standin.GoogleStandIn

@RunWith(RobolectricTestRunner::class)
class NightlyTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        AiProviderStandIn.start("test-key")
        app.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).edit()
            .putString("nightly_model", "Groq: llama-3.1-8b-instant").commit()
        val start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + 3_600_000
        runBlocking {
            AppDatabase.getDatabase(app).tapasyaSessionDao()
                .insert(TapasyaSession("s1", "Study", 3_600_000, start, start + 3_600_000, 3_000_000, 0, 600_000, false))
        }
    }

    @After
    fun tearDown() = AiProviderStandIn.stop()

    /** WorkManager on this test's application, as the app's InitializationProvider sets it up at its start. */
    private fun setUpWork() {
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    /** Presses the Run button, or [button], on step [step]'s card. */
    private fun pressCard(screen: NightlyActivity, step: Int, button: Int = R.id.btnAction) {
        screen.binding.recyclerSteps.scrollToPosition(step - 1)
        waitUntil { screen.binding.recyclerSteps.findViewHolderForAdapterPosition(step - 1) != null }
        screen.binding.recyclerSteps.findViewHolderForAdapterPosition(step - 1)!!.itemView.findViewById<android.view.View>(button).performClick()
    }

    private fun setKey() =
        app.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).edit().putString("api_key_Groq", "test-key").commit()

    @Test
    @Config(qualifiers = "h1000dp") // a tall screen, so the step cards show under the status line
    fun aStepWithoutProviderKeyStopsWithItsErrorAndCanBeRerun() {
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        pressCard(screen, 1)
        waitUntil { !screen.isRunning && screen.stepAdapter.statusOf(4) == 4 }
        assertEquals(2, screen.stepAdapter.statusOf(3))
        assertEquals(0, screen.stepAdapter.statusOf(5))
        assertEquals("Invalid model configuration: Groq: llama-3.1-8b-instant", screen.stepAdapter.detailOf(4))
        assertTrue(screen.binding.tvSetupStatus.text.startsWith("ERROR (Step 4)"))

        setKey()
        pressCard(screen, 4)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        waitUntil { screen.stepAdapter.statusOf(4) == 2 }
        assertEquals("5 questions", screen.stepAdapter.detailOf(4))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aRetryTappedWhileARunIsInProgressKeepsTheStepAndItsPlanDoc() {
        val date = LocalDate.now().toString()
        runBlocking {
            NightlyRepository.saveStepState(app, date, 8, 4, "Failed")
            NightlyRepository.setPlanDocId(app, date, "plan-1")
        }
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        waitUntil { screen.stepAdapter.statusOf(8) == 4 }
        screen.isRunning = true
        pressCard(screen, 8)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(4, runBlocking { NightlyRepository.loadStepData(app, date, 8) }.status)
        assertEquals("plan-1", runBlocking { NightlyRepository.getPlanDocId(app, date) })
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aStepsStoredLinkOpensFromItsCard() {
        val link = "https://docs.google.com/document/d/diary-1/edit"
        runBlocking { NightlyRepository.saveStepState(app, LocalDate.now().toString(), 5, 2, "Diary ready", null, link) }
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        waitUntil { screen.stepAdapter.statusOf(5) == 2 }
        pressCard(screen, 5, R.id.btnOpenLink)
        assertEquals(link, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theWholeProtocolRunsInOrderCleansUpTasksAndShowsPlanAndReport() {
        setKey()
        val google = GoogleStandIn.startAndSet("auth-code", "user@example.com")
        try {
            GoogleAuthHelper.saveCredentials(app, "client-id", "client-secret")
            val (listId, ids) = runBlocking(Dispatchers.IO) {
                GoogleTokenExchange(app, "auth-code").run()
                val list = (CreateTaskList(app, "Nightly", null).invokeSuspend(Unit) as TaskList).id
                AppDatabase.getDatabase(app).taskListConfigDao().insert(TaskListConfig(0, list, "Nightly", "#plan"))
                val sheet = CreateSpreadsheet(app, null, null).invokeSuspend(Unit) as String
                app.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).edit().putString("reality_sheet_id", sheet).commit()
                list to (1..2).map { (CreateTask(app, list, "Buy milk", null, null, null).invokeSuspend(Unit) as Task).id }
            }
            // The task list is picked on the nightly settings screen.
            val settings = Robolectric.buildActivity(NightlySettingsActivity::class.java).setup().get()
            val pick = settings.findViewById<android.widget.Button>(R.id.btnSelectTaskList)
            pick.performClick()
            waitUntil { ShadowDialog.getLatestDialog() != null }
            val lists = ShadowDialog.getLatestDialog() as AlertDialog
            lists.listView.performItemClick(null, (0 until lists.listView.adapter.count).first { lists.listView.adapter.getItem(it) == "Nightly" }, 0)
            lists.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitUntil { pick.text.toString() == "Task list: Nightly" }
            setUpWork()
            val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
            // Start once per phase (creation 1-5, analysis 6-7, planning 8-16), each NightlyWorker work.
            for (phase in listOf("nightly_creation", "nightly_analysis", "nightly_planning")) {
                screen.binding.btnStartNightly.performClick()
                // The work runs on WorkManager's own threads: up to about 35 s for a slow machine.
                waitUntil { WorkManager.getInstance(app).getWorkInfosForUniqueWork(phase).get().single().state.isFinished || run { Thread.sleep(150); false } }
                assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(phase).get().single().state)
            }
            waitUntil { (1..16).all { screen.stepAdapter.statusOf(it) == 2 } }
            val done = runBlocking { NightlyRepository.observeSteps(app, screen.selectedDate).first() }.sortedBy { it.stepId }
            assertTrue(done.map { it.stepId } == (1..16).toList() && done.map { it.updatedAt } == done.map { it.updatedAt }.sorted())
            assertEquals("2 deleted, 1 re-added", screen.stepAdapter.detailOf(14))
            val date = screen.selectedDate
            val (tasks, plan) = runBlocking(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (FetchTasksAction(app, listId, null).invokeSuspend(Unit) as List<Task>) to
                    DocumentReader(app, NightlyRepository.getPlanDocId(app, date)!!).read()!!
            }
            assertEquals(listOf("Buy milk"), tasks.map { it.title })
            assertTrue(tasks.single().id !in ids && tasks.single().due.startsWith(LocalDate.parse(date).plusDays(1).toString()))
            assertTrue(plan, plan.startsWith("Plan for ${LocalDate.parse(date).plusDays(1)}") && plan.contains("You said: Write a concrete plan"))
            val rows = runBlocking(Dispatchers.IO) {
                Sheets.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), GoogleAuthHelper.getCredential(app))
                    .setRootUrl(GoogleAuthHelper.rootUrl(Sheets.DEFAULT_ROOT_URL)).build()
                    .spreadsheets().values().get(app.getSharedPreferences("nightly_prefs", 0).getString("reality_sheet_id", null), "Sheet1").execute().getValues()
            }
            assertEquals(listOf(date, "50"), rows.last().take(2).map { it.toString() })

            screen.binding.btnPlan.performClick()
            val planScreen = Robolectric.buildActivity(NightlyPlanActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            assertEquals("Plan for $date", planScreen.binding.tvHeaderTitle.text.toString())
            screen.binding.btnReport.performClick()
            val report = Robolectric.buildActivity(NightlyReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            waitUntil { report.binding.tvDate.text.toString() == date && report.binding.recyclerChat.adapter!!.itemCount == 1 }
        } finally {
            google.stop()
            System.clearProperty(GoogleStandIn.SETTING)
        }
    }

    @Test
    fun startWithoutTasksSignInAsksToFixTheConnectionAndQueuesNothing() {
        setUpWork()
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        screen.binding.btnStartNightly.performClick()
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("nightly").get().isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("Fix Connection", text.toString()) }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(NightlySettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun savingTheNightlyScheduleEnqueuesTheWorkAtItsStart() {
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        val settings = Robolectric.buildActivity(NightlySettingsActivity::class.java).setup().get()
        settings.binding.btnSaveSchedule.performClick()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("nightly_scheduled").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(work.tags.contains("nightly"))
    }
}
