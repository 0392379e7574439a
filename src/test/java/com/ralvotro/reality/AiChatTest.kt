package com.ralvotro.reality

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AiProviderStandIn

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).chatDao()

    @Before
    fun setUp() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        AiProviderStandIn.start("test-key")
        app.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).edit()
            .putStringSet("cached_models", setOf("Groq: llama-3.1-8b-instant"))
            .putString("model", "Groq: llama-3.1-8b-instant")
            .putString("api_key_Groq", "test-key").commit()
    }

    @After
    fun tearDown() = AiProviderStandIn.stop()

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 200) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Opens the chat as the dashboard does: a single tap on fabAiChat. */
    private fun openChat(): AIChatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val now = SystemClock.uptimeMillis()
        main.binding.fabAiChat.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        main.binding.fabAiChat.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AIChatActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AIChatActivity::class.java, intent).setup().get()
    }

    private fun send(chat: AIChatActivity, text: String) {
        chat.binding.etMessage.setText(text)
        chat.binding.btnSend.performClick()
    }

    private fun stored(sessionId: Long) = runBlocking { dao.getMessagesForSession(sessionId).map { it.content } }

    @Test
    fun replyIsTheProvidersAndEachSessionKeepsItsHistoryUntilCleared() {
        val chat = openChat()
        send(chat, "plan my evening")
        val reply = "[llama-3.1-8b-instant] You said: plan my evening"
        waitUntil { !chat.isGenerating }
        assertEquals(reply, chat.messages.last().text)
        val first = chat.currentSessionId!!
        waitUntil { stored(first).size == 2 }
        assertEquals(listOf("plan my evening", reply), stored(first))

        chat.binding.btnNewChat.performClick()
        send(chat, "and tomorrow?")
        waitUntil { !chat.isGenerating }
        val second = chat.currentSessionId!!
        waitUntil { stored(second).size == 2 }
        assertEquals(listOf("and tomorrow?", "[llama-3.1-8b-instant] You said: and tomorrow?"), stored(second))
        assertEquals(listOf("plan my evening", reply), stored(first))
        waitUntil { chat.sessionAdapter.itemCount == 2 }

        chat.binding.btnClearHistory.performClick()
        waitUntil { chat.currentSessionId == null }
        assertTrue(runBlocking { dao.getAllSessions() }.isEmpty())
        assertTrue(stored(first).isEmpty() && stored(second).isEmpty())
        assertTrue(chat.messages.isEmpty())
    }

    @Test
    fun blankMessageIsNotSent() {
        val chat = openChat()
        waitUntil { chat.messages.isNotEmpty() }
        val shown = chat.messages.size
        send(chat, "   ")
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertFalse(chat.isGenerating)
        assertEquals(shown, chat.messages.size)
        assertTrue(runBlocking { dao.getAllSessions() }.isEmpty())
    }
}
