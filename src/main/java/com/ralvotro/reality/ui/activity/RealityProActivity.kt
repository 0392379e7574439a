package com.ralvotro.reality.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import aiconfig.AiProviderConfigLoader
import app.auth.GoogleAuthHelper
import app.ui.handlers.RealityProClickListener
import app.ui.handlers.UserCodeVerifier
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reality Pro, unlocked by code: the user id is the signed-in Google account; a code is asked for
 * through the support page and checked with the licence server (UserCodeVerifier), which alone can
 * store Reality Pro as verified for the account (reality_features'
 * feature_reality_pro_verified_<email>, read by [isProVerified]).
 */
class RealityProActivity : BaseActivity() {
    var userId: String? = null
    lateinit var etCode: TextInputEditText
    lateinit var btnVerify: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reality_pro)
        userId = GoogleAuthHelper.getSignedInEmail(this)
        etCode = findViewById(R.id.et_activation_code)
        btnVerify = findViewById(R.id.btn_verify)
        findViewById<View>(R.id.ll_user_id).setOnClickListener(RealityProClickListener(this, 0))
        findViewById<View>(R.id.btn_get_code).setOnClickListener(RealityProClickListener(this, 1))
        findViewById<View>(R.id.btn_back).setOnClickListener(RealityProClickListener(this, 2))
        btnVerify.setOnClickListener(app.ui.handlers.ClickActionListener(9, etCode, this))
        refreshStatus()
    }

    /** Shows the user id, and the verification card while Pro is not verified for the account. */
    fun refreshStatus() {
        findViewById<TextView>(R.id.tv_user_id).text = userId ?: "Sign in with Google on the Profile page"
        findViewById<View>(R.id.card_reality_pro_verification).visibility =
            if (isProVerified(this)) View.GONE else View.VISIBLE
    }

    /** Makes the verify button usable again after an answer or an error. */
    fun resetVerifyButton() {
        btnVerify.isEnabled = true
        btnVerify.text = "Verify"
    }

    companion object {
        const val PREFS = "reality_features"

        /** The reality_features key of the Pro flag of an account. */
        @JvmStatic
        fun proVerifiedKey(email: String) = "feature_reality_pro_verified_" + AiProviderConfigLoader.normalizeEmail(email)

        /** Whether the licence server verified Reality Pro for the signed-in account. */
        @JvmStatic
        fun isProVerified(context: Context): Boolean {
            val email = GoogleAuthHelper.getSignedInEmail(context) ?: return false
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(proVerifiedKey(email), false)
        }

        /** Copies the user id, which the code is asked for. */
        @JvmStatic
        fun onFirstActionClick(activity: RealityProActivity, view: View) {
            val id = activity.userId ?: return
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("User ID", id))
            Toast.makeText(activity, "User ID copied", Toast.LENGTH_SHORT).show()
        }

        /** Get a code: the support page. */
        @JvmStatic
        fun onSecondActionClick(activity: RealityProActivity, view: View) {
            activity.startActivity(Intent(activity, SupportUsActivity::class.java))
        }

        /** Back. */
        @JvmStatic
        fun onThirdActionClick(activity: RealityProActivity, view: View) {
            activity.finish()
        }

        /** Sends the entered code with the user id to the licence server; the answer comes back on the main thread. */
        @JvmStatic
        fun handleSubmitClick(editText: TextInputEditText, activity: RealityProActivity, view: View) {
            val code = editText.text?.toString()?.trim().orEmpty()
            if (code.isEmpty()) {
                editText.error = "Enter the code"
                return
            }
            activity.btnVerify.isEnabled = false
            activity.btnVerify.text = "Verifying…"
            activity.lifecycleScope.launch(Dispatchers.IO) { UserCodeVerifier(activity.userId, code, activity).verify() }
        }
    }
}
