/*
 * Opens a dialog for editing one app's usage limit, made of a label over a seek bar in a vertical
 * layout. Save and Remove Limit each get their own listener. Those listeners receive the seek bar,
 * item, activity and index, so the saved value is the bar's position when Save is pressed.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import app.ui.handlers.AppUsageItem as UsageLimitItem

class UsageLimitClickListener(
    private val limitIndex: Int,
    private val activity: UsageLimitActivity,
    private val limitItem: UsageLimitItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentLimit = limitItem.limitMins
        val container = LinearLayout(activity)
        container.orientation = LinearLayout.VERTICAL
        container.setPadding(50, 40, 50, 10)

        val limitLabel = TextView(activity)
        limitLabel.text = "Limit: $currentLimit mins"
        limitLabel.textSize = 18f
        limitLabel.setTextColor(Color.WHITE)
        limitLabel.gravity = Gravity.CENTER

        val seekBar = SeekBar(activity)
        // The bar runs from 0 to 300. A stored limit above 300 starts clamped at 300, so saving
        // without moving the bar would lower it.
        seekBar.max = 300 // 5 hours
        seekBar.setProgress(currentLimit)
        
        // Real-time label update
        seekBar.setOnSeekBarChangeListener(LimitSeekBarListener(limitLabel, 0))

        container.addView(limitLabel)
        container.addView(seekBar)

        MaterialAlertDialogBuilder(activity)
            .setTitle("Set Limit for ${limitItem.appName}")
            .setView(container)
            .setPositiveButton("Save", UsageLimitSaveListener(seekBar, limitItem, activity, limitIndex))
            .setNegativeButton("Cancel", null)
            .setNeutralButton("Remove Limit", RemoveLimitListener(limitIndex, activity, limitItem))
            .show()
    }
}
