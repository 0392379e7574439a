package com.ralvotro.reality

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.model.StrictModeData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.databinding.FragmentChoseAntiUninstallModeBinding
import com.ralvotro.reality.utils.SavedPreferencesLoader
import onboarding.OnboardingFragment
import onboarding.PasswordModeFragment

/**
 * Onboarding's anti-uninstall mode page: password mode goes on to the password page; timed mode,
 * once confirmed, turns strict mode on for 12 hours and ends onboarding.
 */
class StrictModeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChoseAntiUninstallModeBinding.inflate(inflater, container, false)
        binding.btnNext.setOnClickListener {
            when {
                binding.passMode.isChecked -> OnboardingFragment.show(this, PasswordModeFragment())
                binding.timedMode.isChecked -> MaterialAlertDialogBuilder(requireContext()).setTitle("Timed mode")
                    .setMessage("Are you sure you want to turn on anti-uninstall? There is no turning back for 12 hours.")
                    .setPositiveButton("Turn on") { _, _ ->
                        SavedPreferencesLoader(requireContext()).saveBoolean(OnboardingFragment.DONE, true)
                        // DialogClickListener kind 7's step, done here until that dispatcher is in the build.
                        val loader = SavedPreferencesLoader(requireContext())
                        loader.saveStrictModeData(StrictModeData(true, "TIMER", System.currentTimeMillis() + 12 * 60 * 60 * 1000L).apply { isAntiUninstallEnabled = true })
                        requireContext().sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
                        Toast.makeText(requireContext(), "Strict Mode Enabled for 12 Hours", Toast.LENGTH_SHORT).show()
                        activity?.finish()
                    }.setNegativeButton("Cancel", null).show()
                else -> Toast.makeText(requireContext(), "Choose a mode", Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }
}
