package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * The user manual: one page saying what each part of the app does. Opened from the dashboard's
 * manual suggestion (ActionClickListener kind 4) and the main menu.
 */
class UserManualActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_manual)
        findViewById<TextView>(R.id.tv_manual).text = MANUAL
    }

    companion object {
        const val MANUAL = """Reality: user manual

Focus mode: tap the focus card on the dashboard, pick a time and start; the chosen apps stay blocked until it ends.

Blocklist: choose the apps to block and, per app, the modes that block it (focus, auto-focus, bedtime, calendar). The websites tab blocks domains (blacklist) or allows only some (whitelist).

Limits and groups: give an app or a group of apps a daily limit and the hours it holds.

Strict mode: lock your settings with a timer or a password, learn settings pages to protect, and stop the app from being uninstalled.

Schedules and reminders: timed auto-focus actions, calendar events and your own reminders; a deleted reminder stays in the recycle bin for 24 hours.

Bedtime: a nightly window in which the chosen apps are blocked.

Tapasya: timed focus sessions that earn XP for each 15 minutes of focus.

Nightly protocol, AI chat and health: reflect on your day, talk with your AI model and see your screen time, steps and sleep.

The blocker needs the accessibility service: enable Reality in the accessibility settings."""
    }
}
