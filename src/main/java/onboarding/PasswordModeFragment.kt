package onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvotro.reality.databinding.FragmentSetupPasswordModeBinding
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * Onboarding's last page in password mode: strict mode with anti-uninstall on, locked by the
 * password (at least 4 characters, stored as its hash). Unchecking "block changes" leaves the
 * feature settings unlocked. Then onboarding is done and ends on the dashboard under it.
 */
class PasswordModeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSetupPasswordModeBinding.inflate(inflater, container, false)
        binding.btnNextPass.setOnClickListener {
            val password = binding.password.text.toString()
            if (password.length < 4) {
                binding.textInputLayout3.error = "Password must be at least 4 characters"
                return@setOnClickListener
            }
            val loader = SavedPreferencesLoader(requireContext())
            val data = loader.getStrictModeData().apply {
                isEnabled = true; modeType = "PASSWORD"; passwordHash = StrictModeActivity.hashPassword(password)
                timerEndTime = 0L; forgotPasswordTimerEndTime = 0L; isAntiUninstallEnabled = true
            }
            if (!binding.cbBlockChanges.isChecked) data.apply {
                isBlocklistLocked = false; isBedtimeLocked = false; isAppLimitLocked = false; isGroupLimitLocked = false
                isScheduleLocked = false; isNightlyLimitLocked = false; isGamificationLocked = false; isAutoDndLocked = false
                isCalendarLocked = false; isTapasyaLocked = false
            }
            loader.saveStrictModeData(data)
            loader.saveBoolean(OnboardingFragment.DONE, true)
            requireContext().sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
            requireActivity().finish()
        }
        return binding.root
    }
}
