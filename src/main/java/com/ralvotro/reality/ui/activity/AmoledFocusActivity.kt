package com.ralvotro.reality.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.AmoledFocusClickListener
import app.ui.handlers.tickFocusTimer
import com.ralvotro.reality.databinding.ActivityAmoledFocusBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Tapasya session on a black screen: the timer, a white water gauge of the progress, one
 * button to start, pause or resume, and stop.
 */
class AmoledFocusActivity : BaseActivity() {
    lateinit var binding: ActivityAmoledFocusBinding
    private var ticker: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmoledFocusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(AmoledFocusClickListener(this, 0))
        binding.btnAction.setOnClickListener(AmoledFocusClickListener(this, 1))
        binding.btnStop.setOnClickListener(AmoledFocusClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()
        ticker = lifecycleScope.launch { tickFocusTimer(this@AmoledFocusActivity) }
    }

    override fun onStop() {
        ticker?.cancel()
        super.onStop()
    }
}
