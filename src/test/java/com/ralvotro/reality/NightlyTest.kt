package com.ralvotro.reality

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.data.repository.NightlyRepository
import app.auth.DocumentReader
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

    private fun setKey() =
        app.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).edit().putString("api_key_Groq", "test-key").commit()

    @Test
    fun theProtocolRunsItsFirstStepsInOrder() {
        setKey()
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        screen.binding.btnStartNightly.performClick()
        waitUntil { !screen.isRunning && screen.stepAdapter.statusOf(4) == 2 }
        val log = screen.binding.tvExecutionLog.text.toString()
        val done = (1..4).map { log.indexOf("Step $it OK") }
        assertTrue(log, done.all { it >= 0 } && done == done.sorted())
        assertEquals("1 sessions, 50 min focused", screen.stepAdapter.detailOf(2))
        assertEquals("5 questions", screen.stepAdapter.detailOf(4))
    }

    @Test
    fun aStepWithoutProviderKeyStopsWithItsErrorAndCanBeRerun() {
        val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
        screen.binding.btnStartNightly.performClick()
        waitUntil { !screen.isRunning && screen.stepAdapter.statusOf(4) == 4 }
        assertEquals(2, screen.stepAdapter.statusOf(3))
        assertEquals(0, screen.stepAdapter.statusOf(5))
        assertEquals("Invalid model configuration: Groq: llama-3.1-8b-instant", screen.stepAdapter.detailOf(4))
        assertTrue(screen.binding.tvSetupStatus.text.startsWith("ERROR (Step 4)"))

        setKey()
        screen.binding.recyclerSteps.scrollToPosition(3)
        waitUntil { screen.binding.recyclerSteps.findViewHolderForAdapterPosition(3) != null }
        val card = screen.binding.recyclerSteps.findViewHolderForAdapterPosition(3)!!.itemView
        card.findViewById<android.view.View>(R.id.btnAction).performClick()
        waitUntil { screen.stepAdapter.statusOf(4) == 2 }
        assertEquals("5 questions", screen.stepAdapter.detailOf(4))
    }

    @Test
    fun signedInTheDiaryAndPlanDocsAreWrittenAndTheRunStopsAtTheFirstMissingSetting() {
        setKey()
        val google = GoogleStandIn.startAndSet("auth-code", "user@example.com")
        try {
            GoogleAuthHelper.saveCredentials(app, "client-id", "client-secret")
            kotlin.concurrent.thread { GoogleTokenExchange(app, "auth-code").run() }.join()
            val screen = Robolectric.buildActivity(NightlyActivity::class.java).setup().get()
            screen.binding.btnStartNightly.performClick()
            waitUntil { !screen.isRunning && screen.stepAdapter.statusOf(10) == 4 }
            assertEquals((1..9).map { 2 }, (1..9).map { screen.stepAdapter.statusOf(it) })
            assertEquals("No task list selected", screen.stepAdapter.detailOf(10))
            val date = screen.selectedDate
            val (diary, plan) = runBlocking {
                DocumentReader(app, NightlyRepository.getDiaryDocId(app, date)!!).read()!! to
                    DocumentReader(app, NightlyRepository.getPlanDocId(app, date)!!).read()!!
            }
            assertTrue(diary, diary.contains("Questions:\n1. "))
            assertTrue(plan, plan.startsWith("Plan for ${LocalDate.parse(date).plusDays(1)}"))
            assertTrue(plan, plan.contains("You said: Write a concrete plan"))
        } finally {
            google.stop()
            System.clearProperty(GoogleStandIn.SETTING)
        }
    }
}
