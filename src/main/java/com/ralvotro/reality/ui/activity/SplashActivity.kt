package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import app.ui.handlers.SplashAnimatorListener
import com.ralvotro.reality.databinding.ActivitySplashBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import onboarding.OnboardingFragment

/**
 * Fades the splash in; SplashAnimatorListener moves on to MainActivity when the fade ends. Until
 * onboarding is done (its flag), the first start goes to OnboardingActivity over MainActivity instead.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SavedPreferencesLoader(this).getBoolean(OnboardingFragment.DONE, false)) {
            // The dashboard lies under onboarding, where its pages end.
            startActivities(arrayOf(Intent(this, MainActivity::class.java), Intent(this, OnboardingActivity::class.java)))
            return finish()
        }
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(800L).setListener(SplashAnimatorListener(this))
    }
}
