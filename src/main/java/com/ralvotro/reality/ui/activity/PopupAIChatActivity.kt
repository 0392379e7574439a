/*
 * Shows the inherited AI chat screen as a bottom window filling 70% of the screen height. Only
 * signed-in users whose Reality Pro flag is stored get this window; everyone else is sent to
 * RealityProActivity and this activity closes. It reuses the parent's binding to show the chat
 * layout at once and wires the two action views to PopupClickListener with indexes 0 and 1.
 */
package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.auth.GoogleAuthHelper
import aiconfig.AiProviderConfigLoader
import app.ui.handlers.chatLayout
import app.ui.handlers.primaryActionView
import app.ui.handlers.secondaryActionView
import app.ui.handlers.welcomeLayout
import handlers.PopupClickListener

/**
 * AI Chat view shown as a bottom popup covering 70% of the screen height.
 */
class PopupAIChatActivity : AIChatActivity() {

    companion object {
        const val REDIRECT_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- Reality Pro check ---
        val prefs = getSharedPreferences("reality_features", MODE_PRIVATE)
        val email = GoogleAuthHelper.getSignedInEmail(this)

        // The key embeds the normalized email, so the flag is stored per account, and a missing
        // key counts as not verified.
        if (email == null || !prefs.getBoolean("feature_reality_pro_verified_${AiProviderConfigLoader.normalizeEmail(email)}", false)) {
            startActivity(Intent(this, RealityProActivity::class.java))
            finish()
            // Returning right after finish keeps the window and view setup below from running on a
            // closing activity.
            return
        }

        // Set dimensions to 70% of the screen height
        val displayMetrics = resources.displayMetrics
        // For example, a 2400-pixel-tall display gives a window 1680 pixels high, and toInt
        // truncates any fraction.
        val height = (displayMetrics.heightPixels * 0.7).toInt()

        window.setLayout(
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_PARENT,
            height
        )
        
        window.setGravity(Gravity.BOTTOM)

        // Show full chat layout immediately
        binding.chatLayout.setVisibility(View.VISIBLE)
        binding.welcomeLayout.setVisibility(View.GONE) // Hide welcome completely

        binding.primaryActionView.setOnClickListener(PopupClickListener(this, 0))
        binding.secondaryActionView.setOnClickListener(PopupClickListener(this, 1))
    }
}
