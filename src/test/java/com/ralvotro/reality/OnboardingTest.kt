package com.ralvotro.reality

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.ralvotro.reality.databinding.FragmentChoseAntiUninstallModeBinding
import com.ralvotro.reality.databinding.FragmentOnboardingPermissionsBinding
import com.ralvotro.reality.databinding.FragmentSetupPasswordModeBinding
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.OnboardingActivity
import com.ralvotro.reality.ui.activity.SplashActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.utils.StrictModeGuard
import onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val loader get() = SavedPreferencesLoader(RuntimeEnvironment.getApplication())

    /** First start: the splash opens onboarding over the dashboard; Continue leads to the anti-uninstall mode page. */
    private fun modePage(): Pair<OnboardingActivity, FragmentChoseAntiUninstallModeBinding> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        FragmentOnboardingPermissionsBinding.bind(page(onboarding)).btnContinue.performClick()
        return onboarding to FragmentChoseAntiUninstallModeBinding.bind(page(onboarding))
    }

    private fun page(activity: OnboardingActivity): View {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.onboarding_container)!!.requireView()
    }

    /** Picks password mode and submits [password] on its page. */
    private fun submitPassword(password: String): Pair<OnboardingActivity, FragmentSetupPasswordModeBinding> {
        val (onboarding, mode) = modePage()
        mode.passMode.performClick()
        mode.btnNext.performClick()
        val pass = FragmentSetupPasswordModeBinding.bind(page(onboarding))
        pass.password.setText(password)
        pass.btnNextPass.performClick()
        return onboarding to pass
    }

    @Test
    fun firstStartOnboardsWithPasswordThenNextStartShowsDashboard() {
        val (onboarding, _) = submitPassword("1234")

        val data = loader.getStrictModeData()
        assertEquals("PASSWORD", data.modeType)
        assertEquals(StrictModeActivity.hashPassword("1234"), data.passwordHash)
        assertTrue(data.isAntiUninstallEnabled && StrictModeGuard.isActive(data))
        // Onboarding ends on the dashboard under it: no second one is started.
        assertTrue(onboarding.isFinishing && shadowOf(onboarding).nextStartedActivity == null)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun shortPasswordIsRefused() {
        val (_, pass) = submitPassword("12")
        assertEquals("Password must be at least 4 characters", pass.textInputLayout3.error.toString())
        assertEquals("NONE", loader.getStrictModeData().modeType)
        assertFalse(loader.getBoolean(OnboardingFragment.DONE, false))
    }

    @Test
    fun timedModeLocksForTwelveHoursOnceConfirmed() {
        val (onboarding, mode) = modePage()
        mode.timedMode.performClick()
        mode.btnNext.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val data = loader.getStrictModeData()
        assertEquals("TIMER", data.modeType)
        assertTrue(data.timerEndTime - System.currentTimeMillis() in 11 * 3600_000L..12 * 3600_000L)
        assertTrue(data.isAntiUninstallEnabled && StrictModeGuard.isActive(data))
        assertTrue(loader.getBoolean(OnboardingFragment.DONE, false) && onboarding.isFinishing && shadowOf(onboarding).nextStartedActivity == null)
    }

    @Test
    fun permissionCardOpensItsSystemPage() {
        val (onboarding, _) = modePage()
        onboarding.supportFragmentManager.popBackStackImmediate()
        FragmentOnboardingPermissionsBinding.bind(page(onboarding)).cardUsageStats.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAccept).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(onboarding).nextStartedActivity.action)
    }
}
