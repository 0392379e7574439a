/*
 * Suspending MainActivity extension that returns the current FocusStatus from a
 * FocusStatusResolver built on that activity.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import xp.FocusStatus
import xp.FocusStatusResolver

val fetchMainActivityData: suspend MainActivity.() -> FocusStatus = {
    FocusStatusResolver(this).getCurrentFocusStatus()
}
