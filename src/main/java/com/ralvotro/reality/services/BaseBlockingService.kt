package com.ralvotro.reality.services

import android.accessibilityservice.AccessibilityService
import app.dispatch.DispatchingLambda
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * Base of the app's accessibility services: holds the preferences store they read their settings
 * from.
 */
abstract class BaseBlockingService : AccessibilityService() {
    private val settings by lazy { DispatchingLambda(this, 6)() as SavedPreferencesLoader }

    fun blockerSettings(): SavedPreferencesLoader = settings
}
