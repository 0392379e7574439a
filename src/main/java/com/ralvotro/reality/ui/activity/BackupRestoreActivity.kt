package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.auth.GoogleAuthHelper
import app.ui.handlers.BackupAuthRetryRunnable
import app.ui.handlers.BackupProgressCallback
import app.ui.handlers.BackupRestoreRunnable
import app.ui.handlers.BackupResultRunnable
import app.ui.handlers.BackupSignInCoroutine
import app.ui.handlers.backupRestoreCoroutine
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.ralvotro.reality.databinding.ActivityBackupRestoreBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xp.BackupInfo
import xp.GsonProvider
import java.text.DateFormat
import java.util.Date

/**
 * Backs up the app's data (GsonProvider's backup document) to the signed-in account's Drive and
 * restores it; shows the last backup's date, version and size. Mode 0 of the handlers is the
 * backup, mode 1 the restore.
 */
class BackupRestoreActivity : BaseActivity() {
    lateinit var binding: ActivityBackupRestoreBinding

    companion object {
        @JvmStatic
        fun hideLoading(activity: BackupRestoreActivity) {
            activity.binding.loadingOverlay.visibility = View.GONE
        }

        /** Hides the overlay after a backup or restore and resets its progress. */
        @JvmStatic
        fun hideProgress(activity: BackupRestoreActivity) {
            activity.binding.progressBar.progress = 0
            hideLoading(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupRestoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBackupNow.setOnClickListener { run(0) }
        binding.btnRestoreNow.setOnClickListener { run(1) }
        loadBackupInfo()
    }

    fun loadBackupInfo() {
        binding.tvLoadingBackup.visibility = View.VISIBLE
        binding.tvNoBackup.visibility = View.GONE
        binding.layoutBackupInfo.visibility = View.GONE
        lifecycleScope.launch { backupRestoreCoroutine() }
    }

    fun showBackupInfo(info: BackupInfo) {
        binding.tvLoadingBackup.visibility = View.GONE
        binding.tvNoBackup.text = "No backup found"
        binding.tvNoBackup.visibility = if (info.isAvailable) View.GONE else View.VISIBLE
        binding.layoutBackupInfo.visibility = if (info.isAvailable) View.VISIBLE else View.GONE
        binding.tvBackupDate.text = "Last backup: " + DateFormat.getDateTimeInstance().format(Date(info.timestamp))
        binding.tvBackupVersion.text = "App version: " + info.appVersion
        binding.tvBackupSize.text = "Size: " + Formatter.formatShortFileSize(this, info.fileSizeBytes)
    }

    fun showLoadError() {
        binding.tvLoadingBackup.visibility = View.GONE
        binding.tvNoBackup.text = "Could not load backup info"
        binding.tvNoBackup.visibility = View.VISIBLE
    }

    fun requestConsent(e: UserRecoverableAuthIOException) {
        BackupAuthRetryRunnable(this, e, 0).run()
    }

    fun showLoading(message: String, showProgress: Boolean) {
        binding.statusText.text = message
        binding.progressBar.progress = 0
        binding.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    /** Mode 0 backs up, mode 1 restores; signed out, the user is sent to the Profile page. */
    private fun run(mode: Int) {
        if (!GoogleAuthHelper.isSignedIn(this)) {
            lifecycleScope.launch(block = BackupSignInCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        showLoading(if (mode == 0) "Creating backup..." else "Restoring backup...", true)
        val progress = BackupProgressCallback(mode, this)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val result = if (mode == 0) GsonProvider.createBackup(this@BackupRestoreActivity) { p, s -> progress(p, s) }
                else GsonProvider.restoreBackup(this@BackupRestoreActivity) { p, s -> progress(p, s) }
                runOnUiThread(BackupRestoreRunnable(this@BackupRestoreActivity, result, mode))
            } catch (e: UserRecoverableAuthIOException) {
                runOnUiThread(BackupAuthRetryRunnable(this@BackupRestoreActivity, e, mode + 1))
            } catch (e: Exception) {
                runOnUiThread(BackupResultRunnable(this@BackupRestoreActivity, e, mode))
            }
        }
    }
}
