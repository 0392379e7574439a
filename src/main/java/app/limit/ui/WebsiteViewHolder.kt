/*
 * Caches the views of one website row, looked up once per holder so that WebsiteAdapter can rebind
 * them without repeated lookups.
 */
package app.limit.ui

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ralvotro.reality.R
import androidx.recyclerview.widget.RecyclerView

class WebsiteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val domainText: TextView = view.findViewById(R.id.tv_domain)
    val deleteButton: ImageView = view.findViewById(R.id.btn_delete)
    val expandButton: ImageView = view.findViewById(R.id.btnExpand)
    /**
     * Shown only while the row's position is expanded; holds the four mode checkboxes.
     */
    val modeSelectionLayout: View = view.findViewById(R.id.modeSelectionLayout)
    val focusCheckBox: CheckBox = view.findViewById(R.id.cbFocus)
    val autoFocusCheckBox: CheckBox = view.findViewById(R.id.cbAutoFocus)
    val bedtimeCheckBox: CheckBox = view.findViewById(R.id.cbBedtime)
    val calendarCheckBox: CheckBox = view.findViewById(R.id.cbCalendar)
}
