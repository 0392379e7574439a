package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.ui.handlers.SplashAnimatorListener
import com.ralvotro.reality.databinding.ActivitySplashBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * Fades the splash in; SplashAnimatorListener moves on to MainActivity when the fade ends.
 */
class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.alpha = 0f
        binding.root.animate().alpha(1f).setDuration(800L).setListener(SplashAnimatorListener(this))
    }
}
