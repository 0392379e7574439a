package onboarding

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvotro.reality.databinding.FragmentAccessibilityGuideBinding

/**
 * Onboarding's accessibility guide (from the accessibility dialog's Guide): its button opens the
 * system's accessibility settings, where the user turns Reality on, and returns to the
 * permissions page.
 */
class AccessibilityGuideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccessibilityGuideBinding.inflate(inflater, container, false)
        binding.btnNext.setOnClickListener {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            parentFragmentManager.popBackStack()
        }
        return binding.root
    }
}
