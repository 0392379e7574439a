package com.ralvotro.reality

import android.app.Dialog
import android.os.Looper
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.auth.FetchTaskListsAction
import app.auth.GoogleAuthHelper
import com.google.api.services.tasks.model.TaskList
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TaskListConfig
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.GoogleStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private lateinit var google: GoogleStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
        google = GoogleStandIn.startAndSet("4/right-code", "ana@example.com")
    }

    @After
    fun stop() {
        google.stop()
        System.clearProperty(GoogleStandIn.SETTING)
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fill(dialog: Dialog, vararg texts: String) {
        editTexts(dialog.window!!.decorView).zip(texts).forEach { (field, text) -> field.setText(text) }
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Enters the client id and secret, then pastes [code] where the consent page's redirect ends. */
    private fun signIn(code: String): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.btnSignInOut.performClick()
        fill(ShadowDialog.getLatestDialog(), "123.apps.googleusercontent.com", "secret")
        profile.binding.btnSignInOut.performClick()
        var paste: Dialog? = null
        waitUntil { ShadowDialog.getLatestDialog().also { paste = it }.isShowing && editTexts(paste!!.window!!.decorView).size == 1 }
        fill(paste!!, "http://localhost/?code=${android.net.Uri.encode(code)}&scope=email")
        return profile
    }

    @Test
    fun pastedCodeSignsInAndTaskListsAreStoredWithTheirTags() {
        val profile = signIn("4/right-code")
        waitUntil { profile.binding.tvUserEmail.text.toString() == "ana@example.com" }
        assertEquals("Sign Out", profile.binding.btnSignInOut.text.toString())

        profile.binding.btnAutoSetupDrive.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnAddList) != null }
        val setup = ShadowDialog.getLatestDialog()
        for ((name, tag) in listOf("Work" to "#work", "Home" to "#home")) {
            setup.findViewById<View>(R.id.btnAddList).performClick()
            fill(ShadowDialog.getLatestDialog(), name, tag)
            waitUntil { runBlocking { AppDatabase.getDatabase(app).taskListConfigDao().getAll() }.any { it.displayName == name } }
        }
        val stored = runBlocking { AppDatabase.getDatabase(app).taskListConfigDao().getAll() }
        assertEquals(listOf("Work" to "#work", "Home" to "#home"), stored.map { it.displayName to it.description })
        @Suppress("UNCHECKED_CAST")
        val remote = FetchTaskListsAction(app, null).invokeSuspend(Unit) as List<TaskList>
        assertEquals(stored.map { it.googleListId }, remote.map { it.id })
        waitUntil { profile.binding.tvSavedTasksInfo.text.toString() == "• Work\n• Home" }

        profile.binding.btnConnectTasks.performClick()
        waitUntil { profile.binding.tvTasksStatus.text.toString() == "Connected" }
    }

    @Test
    fun editingATaskListChangesItsNameAndTagInPlace() {
        val id = runBlocking { AppDatabase.getDatabase(app).taskListConfigDao().insert(TaskListConfig(0, "list-1", "Work", "#work")) }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.binding.btnAutoSetupDrive.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnEdit) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEdit).performClick()
        val form = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Work", "#work"), editTexts(form.window!!.decorView).map { it.text.toString() })
        fill(form, "Job", "#job")
        waitUntil { runBlocking { AppDatabase.getDatabase(app).taskListConfigDao().getAll() }.any { it.displayName == "Job" } }
        assertEquals(listOf(TaskListConfig(id, "list-1", "Job", "#job")), runBlocking { AppDatabase.getDatabase(app).taskListConfigDao().getAll() })
    }

    private fun pick(dialog: Dialog, item: Int) {
        (dialog as AlertDialog).listView.performItemClick(null, item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun driveFoldersAreSetUpAndTheRealitySheetCreated() {
        val profile = signIn("4/right-code")
        waitUntil { GoogleAuthHelper.isSignedIn(app) }
        profile.binding.btnAutoSetupDrive.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnAddList) != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(ShadowDialog.getLatestDialog(), 1)
        val prefs = app.getSharedPreferences("nightly_prefs", 0)
        waitUntil { prefs.getString("report_folder_id", null) != null && profile.binding.tvSavedDriveInfo.text.contains("Report: ${prefs.getString("report_folder_id", null)}") }

        profile.binding.cardDriveSetup.performClick()
        pick(ShadowDialog.getLatestDialog(), 0)
        waitUntil { prefs.getString("reality_sheet_id", null) != null }
        waitUntil { profile.binding.tvSavedDriveInfo.text.contains("Sheet: ${prefs.getString("reality_sheet_id", null)}") }
    }

    @Test
    fun wrongCodeLeavesTheUserSignedOut() {
        val profile = signIn("4/wrong-code")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Sign-in failed. Check credentials." }
        assertFalse(GoogleAuthHelper.isSignedIn(app))
        assertEquals("Sign In", profile.binding.btnSignInOut.text.toString())
    }
}
