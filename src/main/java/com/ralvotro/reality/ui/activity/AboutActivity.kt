package com.ralvotro.reality.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.dispatch.DispatchingLambda
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.ActivityAboutBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * About Reality: the version, the links (website, GitHub, source code, privacy policy), contact by
 * email and the support page.
 */
class AboutActivity : BaseActivity() {
    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DispatchingLambda(this, 8)()
        binding.btnWebsite.setOnClickListener { open(WEBSITE) }
        binding.btnGithub.setOnClickListener { open(GITHUB) }
        binding.btnSourceCode.setOnClickListener { open(GITHUB) }
        binding.btnPrivacyPolicy.setOnClickListener { open("$WEBSITE/privacy") }
        binding.btnContact.setOnClickListener { open("mailto:" + getString(R.string.support_email)) }
        binding.btnSupportUs.setOnClickListener { startActivity(Intent(this, SupportUsActivity::class.java)) }
    }

    private fun open(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app can open $url", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /** The first commit names no addresses; these are placeholders, as its "example@upi" is. */
        const val WEBSITE = "https://reality.example"
        const val GITHUB = "$WEBSITE/source"
    }
}
