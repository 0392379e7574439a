/*
 * Holds the views of one expandable blocklist row, looked up once when the holder is created so
 * that each bind can reuse them.
 */
package app.limit.ui

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ralvotro.reality.R
import androidx.recyclerview.widget.RecyclerView

class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.app_icon)
    val appName: TextView = view.findViewById(R.id.app_name)
    val checkbox: CheckBox = view.findViewById(R.id.checkbox)
    val expandButton: ImageView = view.findViewById(R.id.btnExpand)
    /**
     * Hidden unless the app is both selected and expanded in BlocklistAdapter; contains the four
     * mode checkboxes below.
     */
    val modeSelectionLayout: View = view.findViewById(R.id.modeSelectionLayout)
    val focusCheckBox: CheckBox = view.findViewById(R.id.cbFocus)
    val autoFocusCheckBox: CheckBox = view.findViewById(R.id.cbAutoFocus)
    val bedtimeCheckBox: CheckBox = view.findViewById(R.id.cbBedtime)
    val calendarCheckBox: CheckBox = view.findViewById(R.id.cbCalendar)
}
