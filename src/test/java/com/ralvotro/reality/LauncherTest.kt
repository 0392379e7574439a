package com.ralvotro.reality

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Process
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.ui.activity.LauncherActivity
import com.ralvotro.reality.ui.activity.ShortcutActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.views.HorizontalNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Installs a launchable app, as the package manager and LauncherApps list it. */
    private fun install(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = activity })
        val user = Process.myUserHandle()
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(user, ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, app),
            ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, null, user))))
    }

    @Test
    fun homeListsTheInstalledAppsAndATapOpensOne() {
        install("org.example.alpha", "Alpha")
        install("org.example.beta", "Beta")
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(home, 0)!!.activityInfo.name)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, home).setup().get()
        val list = launcher.binding.appList
        waitUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertEquals(setOf("Alpha", "Beta"), rows.map { it.findViewById<TextView>(R.id.app_name).text.toString() }.toSet())

        val beta = rows.first { it.findViewById<TextView>(R.id.app_name).text.toString() == "Beta" }
        beta.performClick()
        assertEquals("org.example.beta", shadowOf(launcher).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun theShortcutStartsFocusModeAndCloses() {
        val screen = Robolectric.buildActivity(ShortcutActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<HorizontalNumberPicker>(R.id.focus_mode_mins_picker)!!.value = 25
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { screen.isFinishing }
        val focus = SavedPreferencesLoader(app).getFocusModeData()
        assertTrue(focus.isTurnedOn)
        assertTrue(focus.endTime > System.currentTimeMillis() + 20 * 60_000L)

        // Cancel closes the shortcut's screen too.
        val cancelled = Robolectric.buildActivity(ShortcutActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog() != dialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { cancelled.isFinishing }
    }
}
