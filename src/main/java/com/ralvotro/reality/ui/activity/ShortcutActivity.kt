package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.callbacks.FinishListener
import app.dispatch.DispatchingLambda
import app.ui.scroll.FocusModeDialog
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The home-screen shortcut's screen (xml/shortcuts, "Focus mode"): shows the focus-mode dialog
 * and closes once the session has started.
 */
class ShortcutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        FocusModeDialog(SavedPreferencesLoader(this), object : FinishListener {
            override fun invoke() { DispatchingLambda(this@ShortcutActivity, 12)() }
        }).show(supportFragmentManager, "focus_mode")
    }
}
