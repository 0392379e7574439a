package com.ralvotro.reality.ui.activity

import android.os.Bundle
import androidx.fragment.app.a_2
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity
import app.ui.handlers.BackPressCallback
import onboarding.OnboardingFragment
import windowing.setEdgeToEdge

// ═══════════════════════════════════════════════════════════
//  OnboardingActivity — Container for onboarding pages
// ═══════════════════════════════════════════════════════════

public final class OnboardingActivity : BaseActivity() {

    /**
     * Runs the base setup first, then edge-to-edge with false, before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge(window, false)
        setContentView(R.layout.activity_onboarding)

        // Only on a fresh start; after recreation the fragment manager restores its fragments from
        // the saved state.
        if (savedInstanceState == null) {
            val transaction = a_2(supportFragmentManager)
            transaction.e(OnboardingFragment(), R.id.onboarding_container)
            transaction.g(false)
        }

        onBackPressedDispatcher.addCallback(this, BackPressCallback(true, 1))
    }
}
