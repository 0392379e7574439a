package com.ralvotro.reality

import android.content.Context
import android.os.Looper
import android.view.View
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.databinding.ItemSavedModelBinding
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AiSettingsTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("ai_prefs", Context.MODE_PRIVATE)

    @Before
    fun startStandIn() {
        standin.AiProviderStandIn.start("sk-right")
    }

    @After
    fun stopStandIn() {
        standin.AiProviderStandIn.stop()
    }

    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(20)
        }
        check(check()) { "timed out" }
    }

    /** Picks [provider] in the open form, types [key] and presses Verify until the fetch is back. */
    private fun verify(screen: AISettingsActivity, provider: String, key: String) {
        val b = screen.binding
        b.spinnerProvider.setSelection((0 until b.spinnerProvider.count).first { b.spinnerProvider.getItemAtPosition(it) == provider })
        shadowOf(Looper.getMainLooper()).idle()
        b.etApiKey.setText(key)
        b.btnVerify.performClick()
        waitUntil { b.btnVerify.isEnabled }
    }

    private fun models(screen: AISettingsActivity) =
        (0 until screen.binding.spinnerModel.count).map { screen.binding.spinnerModel.getItemAtPosition(it).toString() }

    @Test
    fun wrongKeyFailsRightKeyListsModelsAndSaves() {
        val screen = Robolectric.buildActivity(AISettingsActivity::class.java).setup().get()
        screen.binding.btnAddChatModel.performClick()
        verify(screen, "OpenAI", "sk-wrong")
        assertEquals("No models found or API error", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding.cardModelSpinner.visibility)

        verify(screen, "OpenAI", "sk-right")
        assertEquals(View.VISIBLE, screen.binding.cardModelSpinner.visibility)
        // Chat mode drops the dall-e and diffusion ids and keeps the rest of the stand-in's list.
        assertEquals(listOf("gpt-4o-mini", "llama-3.1-8b-instant", "flux-schnell"), models(screen))
        screen.binding.btnSaveModel.performClick()
        assertEquals(setOf("OpenAI: gpt-4o-mini"), prefs.getStringSet("cached_models", null))
        assertEquals("sk-right", prefs.getString("api_key_OpenAI", null))
        assertEquals(1, screen.chatModelsAdapter.itemCount)
    }

    @Test
    fun imageModeKeepsOnlyImageModels() {
        val screen = Robolectric.buildActivity(AISettingsActivity::class.java).setup().get()
        screen.openModelSelector("IMAGE")
        verify(screen, "OpenAI", "sk-right")
        assertEquals(listOf("dall-e-3", "stable-diffusion-xl", "flux-schnell"), models(screen))
        verify(screen, "Gemini", "sk-right")
        assertEquals(listOf("gemini-2.0-flash-exp-image-generation"), models(screen))
        verify(screen, "Gemini", "sk-wrong")
        assertEquals("No models found or API error", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setDefaultAndDeleteSavedModel() {
        prefs.edit().putStringSet("cached_models", setOf("Groq: llama-3.1-8b-instant", "OpenAI: gpt-4o-mini")).commit()
        val screen = Robolectric.buildActivity(AISettingsActivity::class.java).setup().get()
        val list = screen.binding.recyclerChatModels
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        fun row(i: Int) = ItemSavedModelBinding.bind(list.getChildAt(i))
        assertEquals("OpenAI: gpt-4o-mini", row(1).tvModelName.text.toString())
        row(1).rbDefault.performClick()
        assertEquals("OpenAI: gpt-4o-mini", prefs.getString("model", null))
        row(0).btnDeleteModel.performClick()
        assertEquals(setOf("OpenAI: gpt-4o-mini"), prefs.getStringSet("cached_models", null))
        assertEquals(listOf("OpenAI: gpt-4o-mini"), screen.chatModelsAdapter.items)
    }

    @Test
    fun introductionSavedEditedAndDeleted() {
        val screen = Robolectric.buildActivity(AISettingsActivity::class.java).setup().get()
        val b = screen.binding
        b.btnSaveIntroduction.performClick()
        assertEquals("Please enter something about yourself", ShadowToast.getTextOfLatestToast())
        b.etUserIntroduction.setText("  I study physics at night  ")
        b.btnSaveIntroduction.performClick()
        assertEquals("I study physics at night", prefs.getString("user_introduction", null))
        assertEquals("I study physics at night", b.tvSavedIntroduction.text.toString())
        assertEquals(View.GONE, b.layoutIntroductionForm.visibility)
        b.btnEditIntroduction.performClick()
        assertEquals(View.VISIBLE, b.layoutIntroductionForm.visibility)
        b.etUserIntroduction.setText("I study biology")
        b.btnSaveIntroduction.performClick()
        assertEquals("I study biology", b.tvSavedIntroduction.text.toString())
        b.btnDeleteIntroduction.performClick()
        assertEquals(null, prefs.getString("user_introduction", null))
        assertEquals(View.GONE, b.cardSavedIntroduction.visibility)
    }
}
