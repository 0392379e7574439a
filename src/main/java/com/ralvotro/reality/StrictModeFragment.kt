package com.ralvotro.reality

import app.ui.handlers.DialogClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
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
                    .setPositiveButton("Turn on") { dialog, which ->
                        SavedPreferencesLoader(requireContext()).saveBoolean(OnboardingFragment.DONE, true)
                        DialogClickListener(this, 7).onClick(dialog, which)
                    }.setNegativeButton("Cancel", null).show()
                else -> Toast.makeText(requireContext(), "Choose a mode", Toast.LENGTH_SHORT).show()
            }
        }
        return binding.root
    }
}
