package com.ralvotro.reality.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralvotro.reality.R

/**
 * The app's theme colours as screens read them, e.g. a row's status text.
 */
object ThemeManager {
    fun getErrorColor(context: Context): Int = ContextCompat.getColor(context, R.color.status_error)

    fun getWarningColor(context: Context): Int = ContextCompat.getColor(context, R.color.status_warning)
}
