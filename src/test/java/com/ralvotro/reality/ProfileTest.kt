package com.ralvotro.reality

import app.auth.CreateTaskList
import app.auth.DownloadDriveFile
import app.auth.FetchTaskListsAction
import app.auth.GoogleAuthHelper
import app.auth.GoogleTokenExchange
import app.auth.UploadBackup
import com.google.api.services.tasks.model.TaskList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.GoogleStandIn

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var google: GoogleStandIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startGoogle() {
        google = GoogleStandIn.startAndSet("4/right-code", "ana@example.com")
        GoogleAuthHelper.saveCredentials(app, "123.apps.googleusercontent.com", "secret")
    }

    @After
    fun stopGoogle() {
        google.stop()
        System.clearProperty(GoogleStandIn.SETTING)
    }

    @Test
    fun wrongCodeLeavesUserSignedOut() {
        val exchange = GoogleTokenExchange(app, "4/wrong-code")
        assertFalse(exchange.run())
        assertEquals("invalid_grant", exchange.error)
        assertFalse(GoogleAuthHelper.isSignedIn(app))
    }

    @Test
    fun codeSignsInAndTheClientsReadBackWhatTheyWrote() {
        assertTrue(GoogleTokenExchange(app, "4/right-code").run())
        assertTrue(GoogleAuthHelper.isTasksSignedIn(app))
        assertEquals("ana@example.com", GoogleAuthHelper.getSignedInEmail(app))

        CreateTaskList(app, "Work", null).invokeSuspend(Unit)
        @Suppress("UNCHECKED_CAST")
        val lists = FetchTaskListsAction(app, null).invokeSuspend(Unit) as List<TaskList>
        assertEquals(listOf("Work"), lists.map { it.title })

        val id = UploadBackup(app, "{\"metadata\":{}}".byteInputStream(), null, null).invokeSuspend(Unit) as String
        assertEquals("{\"metadata\":{}}", String(DownloadDriveFile(app, id, null).invokeSuspend(Unit) as ByteArray))
    }
}
