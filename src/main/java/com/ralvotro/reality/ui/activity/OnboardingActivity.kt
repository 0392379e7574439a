/*
 * Hosts the onboarding pages. It draws edge to edge, inflates the container layout and puts an
 * OnboardingFragment into it on a fresh start only. It then registers a back-press callback that
 * is tied to this activity's lifecycle.
 */
package com.ralvotro.reality.ui.activity

import android.os.Bundle
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity
import app.ui.handlers.BackPressCallback
import onboarding.OnboardingFragment
import androidx.core.view.WindowCompat

// ═══════════════════════════════════════════════════════════
//  OnboardingActivity — Container for onboarding pages
// ═══════════════════════════════════════════════════════════

public final class OnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_onboarding)

        // After recreation the fragment manager restores the existing fragment; replacing it here
        // would drop its restored state.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.onboarding_container, OnboardingFragment())
            transaction.commit()
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(true, 1))
    }
}
