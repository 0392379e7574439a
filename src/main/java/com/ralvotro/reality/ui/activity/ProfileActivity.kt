package com.ralvotro.reality.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.auth.GoogleAuthHelper
import app.auth.GoogleTokenExchange
import app.ui.handlers.ProfileActionListener
import app.ui.handlers.ProfileAutoSignIn
import app.ui.handlers.showTaskLists
import app.ui.handlers.onSignInResult
import app.ui.handlers.profileSignInCoroutine
import app.ui.handlers.profileSyncCoroutine2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.databinding.ActivityProfileBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.databinding.DialogDriveUrlsBinding
import app.ui.handlers.SettingsClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.DebugLog
import kotlin.coroutines.Continuation

/**
 * The Google account page: sign in with the user's own client id and secret and a pasted
 * authorization code, sign out, connect Tasks, Drive, Docs and Calendar (each a flag in
 * [prefsName] under its key), the Drive folders and the Reality Sheet. The buttons are
 * ProfileActionListener kinds.
 */
class ProfileActivity : BaseActivity() {
    lateinit var binding: ActivityProfileBinding

    /** The nightly protocol's settings, where the connections, folder ids and sheet id live. */
    val prefsName = "nightly_prefs"
    val PREFS_NAME = "nightly_prefs"
    val appPrefsName = "nightly_prefs"
    val folderPrefsName = "nightly_prefs"
    val tasksListId = "tasks_connected"
    val driveFolderId = "drive_connected"
    val docsId = "docs_connected"
    val calendarId = "calendar_connected"

    /** The service whose consent screen is open, and the action to rerun when it returns. */
    var running: String? = null
    var runnable: (() -> Unit)? = null

    companion object {
        /** Request code of the consent screen opened for sign-in. */
        @JvmField
        val requestCode = 1000

        /** The folder id in a Drive folder URL (…/folders/ID), or the text itself when it is a bare id. */
        @JvmStatic
        fun extractFolderId(text: String): String? {
            val trimmed = text.trim()
            if (trimmed.isEmpty()) return null
            return Regex("folders/([a-zA-Z0-9_-]+)").find(trimmed)?.groupValues?.get(1)
                ?: Regex("[?&]id=([a-zA-Z0-9_-]+)").find(trimmed)?.groupValues?.get(1)
                ?: trimmed.takeIf { Regex("[a-zA-Z0-9_-]+").matches(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnConnectTasks.setOnClickListener(ProfileActionListener(this, 0))
        binding.cardDriveSetup.setOnClickListener(ProfileActionListener(this, 1))
        binding.btnSignInOut.setOnClickListener(ProfileActionListener(this, 2))
        binding.cardProfile.setOnClickListener(ProfileActionListener(this, 3))
        binding.btnConnectDrive.setOnClickListener(ProfileActionListener(this, 4))
        binding.btnConnectDocs.setOnClickListener(ProfileActionListener(this, 5))
        binding.btnConnectCalendar.setOnClickListener(ProfileActionListener(this, 6))
        binding.btnBack.setOnClickListener(ProfileActionListener(this, 7))
        binding.btnInfoProfile.setOnClickListener(ProfileActionListener(this, 8))
        binding.btnAutoSetupDrive.setOnClickListener(ProfileActionListener(this, 9))
        binding.btnForgetDrive.setOnClickListener(ProfileActionListener(this, 10))
        binding.btnForgetTasks.setOnClickListener(ProfileActionListener(this, 11))
        binding.btnEraseAllSetup.setOnClickListener(ProfileActionListener(this, 12))
        binding.cardDrive.setOnClickListener { showDriveUrlsDialog() }
        refreshProfile()
    }

    /** Asks for the client id and secret first; then opens the consent page and signs in with the code. */
    fun signIn() {
        if (GoogleAuthHelper.getSavedId(this) == null || GoogleAuthHelper.getSavedSecret(this) == null) {
            ProfileActionListener(this, 3).onClick(binding.cardProfile)
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(GoogleAuthHelper.authorizationUrl(this))))
        } catch (e: Exception) {
            DebugLog.log("PROFILE: No browser for the consent page - ${e.message}")
        }
        lifecycleScope.launch { ProfileAutoSignIn(this@ProfileActivity).run() }
    }

    /** Exchanges a pasted authorization code for tokens, then checks the account and reports. */
    suspend fun syncProfile(code: String) {
        val exchange = GoogleTokenExchange(this, code)
        if (withContext(Dispatchers.IO) { exchange.run() }) {
            val mail = kotlin.jvm.internal.Ref.ObjectRef<String?>()
            mail.element = GoogleAuthHelper.getSignedInEmail(this)
            withContext(Dispatchers.IO) { profileSyncCoroutine2(this@ProfileActivity, mail) }
        } else {
            DebugLog.log("PROFILE: Sign-in failed - ${exchange.error}")
            onSignInResult(false, this)
        }
    }

    /** Runs a service's setup when signed in; otherwise signs in first. */
    fun connectService(name: String, prefKey: String, requestCode: Int, block: suspend ProfileActivity.() -> String) {
        if (!GoogleAuthHelper.isSignedIn(this)) signIn() else runProfileAction(name, prefKey, requestCode, block)
    }

    fun runProfileAction(name: String, prefKey: String, requestCode: Int, block: suspend ProfileActivity.() -> String) {
        lifecycleScope.launch { profileSignInCoroutine(prefKey, name, requestCode, block) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && running != null) runnable?.invoke()
        running = null
        runnable = null
    }

    /** Shows [secondaryText] under [primaryText]'s service status and runs [continuation]. */
    fun performSync(primaryText: String, secondaryText: String, mode: Int, continuation: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
        DebugLog.log("PROFILE: $primaryText - $secondaryText")
        showStatus(if (mode == 0) binding.tvSavedTasksInfo else binding.tvSavedDriveInfo, secondaryText)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = continuation as suspend CoroutineScope.() -> Unit)
    }

    fun showStatus(view: TextView, text: String) {
        view.text = text
    }

    /** Appends a line to a setup log; callable from any thread. */
    fun setStatus(view: TextView, text: String) = runOnUiThread { view.append(if (view.text.isEmpty()) text else "\n" + text) }

    fun updateStatus(view: TextView, text: String) = setStatus(view, text)

    fun updateFolderViews() = refreshUi()

    fun onSetupComplete() = refreshUi()

    suspend fun connectSheet(prefs: SharedPreferences, sheetId: String) = app.ui.handlers.connectSheet(this, sheetId, prefs)

    /** The Drive folders by URL; Save (SettingsClickListener kind 1) verifies and stores them. */
    fun showDriveUrlsDialog() {
        val urls = DialogDriveUrlsBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this, 0).setTitle("Drive Folder URLs").setView(urls.root).show()
        urls.btnSave.setOnClickListener(SettingsClickListener(this, urls.etRealityUrl, urls.etDiaryUrl, urls.etPlanUrl, urls.etReportUrl, dialog))
        urls.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    fun showOptions() {
        MaterialAlertDialogBuilder(this, 0)
            .setTitle("Profile")
            .setItems(arrayOf("Google Cloud Setup", "Copy User ID")) { _, which ->
                if (which == 0) {
                    ProfileActionListener(this, 3).onClick(binding.cardProfile)
                } else {
                    app.ui.handlers.ClickActionListener(7, this, GoogleAuthHelper.getSignedInEmail(this) ?: "").onClick(binding.cardProfile)
                }
            }
            .show()
    }

    /** Forgets the task list setup (the Tasks connection flag). */
    fun clearTasks() {
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(tasksListId).apply()
        refreshUi()
    }

    fun refreshProfile() = refreshUi()

    fun updateUi() = refreshUi()

    fun refreshSheetStatus() = refreshUi()

    /** Shows the account and each service's connection. */
    fun refreshUi() {
        val signedIn = GoogleAuthHelper.isSignedIn(this)
        val email = GoogleAuthHelper.getSignedInEmail(this)
        binding.tvUserName.text = if (signedIn) email?.substringBefore('@') ?: "Google account" else "Not signed in"
        binding.tvUserEmail.text = if (signedIn) email ?: "" else "Sign in to connect Google services"
        binding.btnSignInOut.text = if (signedIn) "Sign Out" else "Sign In"
        val prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        fun status(key: String) = if (signedIn && prefs.getBoolean(key, false)) "Connected" else "Not connected"
        binding.tvTasksStatus.text = status(tasksListId)
        binding.tvDriveStatus.text = status(driveFolderId)
        binding.tvDocsStatus.text = status(docsId)
        binding.tvCalendarStatus.text = status(calendarId)
        val folders = getSharedPreferences(folderPrefsName, Context.MODE_PRIVATE)
        binding.tvSavedDriveInfo.text = listOf("Reality" to "reality_folder_id", "Diary" to "diary_folder_id", "Plan" to "plan_folder_id",
            "Report" to "report_folder_id", "Sheet" to "reality_sheet_id")
            .joinToString("\n") { (label, key) -> "$label: ${folders.getString(key, null) ?: "not set"}" }
        lifecycleScope.launch {
            val lists = withContext(Dispatchers.IO) { AppDatabase.getDatabase(this@ProfileActivity).taskListConfigDao().getAll() }
            showTaskLists(lists)
        }
    }
}
