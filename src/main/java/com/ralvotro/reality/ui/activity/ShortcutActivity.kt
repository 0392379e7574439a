package com.ralvotro.reality.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks.FinishListener
import app.dispatch.DispatchingLambda
import app.ui.scroll.FocusModeDialog
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The home-screen shortcut's screen (xml/shortcuts, "Focus mode"): shows the focus-mode dialog
 * and closes once the session has started or the dialog is closed.
 */
class ShortcutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        FocusModeDialog(SavedPreferencesLoader(this), object : FinishListener {
            override fun invoke() { DispatchingLambda(this@ShortcutActivity, 12)() }
        }).show(supportFragmentManager, "focus_mode")
        // Closed without a start, the dialog leaves nothing to show either.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { if (!isChangingConfigurations) finish() }
        }, false)
    }
}
