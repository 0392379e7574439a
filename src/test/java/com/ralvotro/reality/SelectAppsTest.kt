package com.ralvotro.reality

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.view.View
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class SelectAppsTest {
    /** Installs launcher apps (package to label) as the device's LauncherApps lists them. */
    private fun seedLauncherApps(apps: Map<String, String>) {
        val context = RuntimeEnvironment.getApplication()
        val user = Process.myUserHandle()
        val launcherApps = context.getSystemService(LauncherApps::class.java)
        for ((pkg, label) in apps) {
            val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
            val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app }
            val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
                ClassParameter.from(Context::class.java, context),
                ClassParameter.from(LauncherActivityInfoInternal::class.java, LauncherActivityInfoInternal(activity, null, user)))
            shadowOf(launcherApps).addActivity(user, info)
        }
    }


    @Test
    fun searchCheckAndConfirmReturnsPickedApps() {
        seedLauncherApps(mapOf("org.example.alpha" to "Alpha", "org.example.beta" to "Beta", "org.example.gamma" to "Gamma"))
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectAppsActivity::class.java)
            .putStringArrayListExtra("PRE_SELECTED_APPS", arrayListOf("org.example.beta"))
        val activity = Robolectric.buildActivity(SelectAppsActivity::class.java, intent).setup().get()
        val list = activity.binding.appList
        waitUntil { activity.binding.loadingProgress.visibility == View.GONE }
        // The pre-selected app comes first, then the others by name.
        assertEquals(listOf("Beta", "Alpha", "Gamma"), (0 until list.adapter!!.itemCount).map { rowName(activity, it) })
        assertEquals("Confirm (1)", activity.binding.confirmSelection.text.toString())

        activity.binding.searchView.setQuery("gam", false)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Gamma"), (0 until list.adapter!!.itemCount).map { rowName(activity, it) })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.binding.confirmSelection.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(setOf("org.example.beta", "org.example.gamma"), shadow.resultIntent.getStringArrayListExtra("SELECTED_APPS")!!.toSet())
    }

    private fun rowName(activity: SelectAppsActivity, position: Int) =
        (activity.binding.appList.adapter as app.ui.handlers.AppListAdapter).items[position].displayName
}
