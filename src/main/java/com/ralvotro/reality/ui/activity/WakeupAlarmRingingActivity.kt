package com.ralvotro.reality.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.ralvotro.reality.R
import com.ralvotro.reality.services.WakeupAlarmService
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The ringing wake-up alarm that WakeupAlarmService opens (extra "id"): its time and title, and
 * Scan, which opens the QR scanner. Only the scanner's RESULT_OK, which it gives for the
 * reality://smart_sleep key (ActivityRunnable kind 23), dismisses the alarm; back does nothing.
 */
class WakeupAlarmRingingActivity : BaseActivity() {
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startService(Intent(this, WakeupAlarmService::class.java).setAction("DISMISS"))
            finish()
        } else {
            Toast.makeText(this, "Scan QR to unlock", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wakeup_alarm_ringing)
        val alarm = SavedPreferencesLoader(this).loadWakeupAlarms().find { it.id == intent.getStringExtra("id") }
        findViewById<TextView>(R.id.tvAlarmTime).text = alarm?.let { String.format("%02d:%02d", it.hour, it.minute) } ?: ""
        findViewById<TextView>(R.id.tvAlarmName).text = alarm?.title ?: "Wake Up"
        // A long press hands the alarm to the smart-sleep screen, which asks for the QR key there.
        findViewById<Button>(R.id.btnScan).setOnLongClickListener(app.ui.handlers.ActivityLongClickListener(this, 1))
        findViewById<Button>(R.id.btnScan).setOnClickListener {
            scanLauncher.launch(Intent(this, QRScannerActivity::class.java))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Toast.makeText(this, "Scan QR to unlock", Toast.LENGTH_SHORT).show()
    }
}
