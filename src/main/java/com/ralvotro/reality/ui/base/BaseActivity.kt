package com.ralvotro.reality.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvotro.reality.utils.ThemeManager

/**
 * Common base of the app's screens. It applies the stored appearance (ThemeManager): the mode and
 * accent when created, the app background once the content is set.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.applyNightMode(this)
        super.onCreate(savedInstanceState)
        ThemeManager.applyAccent(this)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        window.decorView.setBackgroundColor(ThemeManager.getBackgroundColor(this))
    }
}
