package onboarding

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.StrictModeFragment
import com.ralvotro.reality.databinding.DialogPermissionInfoBinding
import com.ralvotro.reality.databinding.FragmentOnboardingPermissionsBinding

/**
 * Onboarding's first page: the five permissions Reality works with, each card showing whether it
 * is granted. A card explains its permission in a dialog whose Accept opens the system page that
 * grants it (accessibility also has a guide page); Continue or Skip goes on to the anti-uninstall
 * mode page.
 */
class OnboardingFragment : Fragment() {
    private class Permission(
        val title: String, val desc: String, val point1: String, val point2: String,
        val card: MaterialCardView, val icon: ImageView, val arrow: ImageView,
        val granted: (Context) -> Boolean, val action: String, val withPackage: Boolean = false
    )

    private lateinit var binding: FragmentOnboardingPermissionsBinding
    private lateinit var permissions: List<Permission>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingPermissionsBinding.inflate(inflater, container, false)
        val b = binding
        permissions = listOf(
            Permission("Accessibility", "Reality's blocker is an accessibility service.", "It sees which app or page is open.",
                "It sends you home from what you blocked.", b.cardAccessibility, b.iconAccessibility, b.arrowAccessibility,
                { c -> Settings.Secure.getString(c.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES).orEmpty().contains(c.packageName + "/") },
                Settings.ACTION_ACCESSIBILITY_SETTINGS),
            Permission("Usage access", "Usage limits and statistics read how long you used each app.", "Daily usage per app.",
                "Nothing leaves your device.", b.cardUsageStats, b.iconUsage, b.arrowUsage,
                { c -> (c.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), c.packageName) == AppOpsManager.MODE_ALLOWED },
                Settings.ACTION_USAGE_ACCESS_SETTINGS),
            Permission("Display over other apps", "The block countdown shows over the app you left.", "Shown only while blocking.",
                "Closes by itself.", b.cardOverlay, b.iconOverlay, b.arrowOverlay,
                { c -> Settings.canDrawOverlays(c) }, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, withPackage = true),
            Permission("Notifications", "Focus sessions, reminders and alarms notify you.", "Session timers.",
                "Reminders and wake-up alarms.", b.cardNotifications, b.iconNotifications, b.arrowNotifications,
                { c -> NotificationManagerCompat.from(c).areNotificationsEnabled() }, Settings.ACTION_APP_NOTIFICATION_SETTINGS),
            Permission("Battery", "Without battery optimisation the system does not stop the blocker.", "Blocking keeps running.",
                "Timers stay on time.", b.cardBattery, b.iconBattery, b.arrowBattery,
                { c -> (c.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(c.packageName) },
                Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        )
        permissions.forEach { p -> p.card.setOnClickListener { showInfo(p) } }
        b.btnContinue.setOnClickListener { show(this, StrictModeFragment()) }
        b.tvSkip.setOnClickListener { show(this, StrictModeFragment()) }
        return b.root
    }

    /** Back from a system page: the cards show what is granted now. */
    override fun onResume() {
        super.onResume()
        val granted = permissions.count { p -> p.granted(requireContext()).also { p.arrow.visibility = if (it) View.GONE else View.VISIBLE; p.icon.alpha = if (it) 1f else 0.4f } }
        binding.tvProgress.text = "$granted of ${permissions.size} granted"
    }

    private fun showInfo(p: Permission) {
        val dialog = DialogPermissionInfoBinding.inflate(layoutInflater)
        dialog.title.text = p.title
        dialog.desc.text = p.desc
        dialog.point1.text = p.point1
        dialog.point2.text = p.point2
        dialog.textView10.text = "You can change this later in the system settings."
        dialog.btnGuide.visibility = if (p.action == Settings.ACTION_ACCESSIBILITY_SETTINGS) View.VISIBLE else View.GONE
        val shown = MaterialAlertDialogBuilder(requireContext()).setView(dialog.root).show()
        dialog.btnReject.setOnClickListener { shown.dismiss() }
        dialog.btnGuide.setOnClickListener { shown.dismiss(); show(this, AccessibilityGuideFragment()) }
        dialog.btnAccept.setOnClickListener {
            shown.dismiss()
            val intent = Intent(p.action)
            if (p.withPackage) intent.data = Uri.parse("package:" + requireContext().packageName)
            else if (p.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS) intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }
    }

    companion object {
        /** The flag (SavedPreferencesLoader) that the splash reads: set once a mode is stored. */
        const val DONE = "onboarding_done"

        /** Shows page in the onboarding container over the current one. */
        fun show(from: Fragment, page: Fragment) {
            from.parentFragmentManager.beginTransaction().replace(R.id.onboarding_container, page).addToBackStack(null).commit()
        }
    }
}
