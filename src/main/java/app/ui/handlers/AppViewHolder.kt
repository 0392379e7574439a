/*
 * Holds the icon, name, reasons and status views of one list row, so an adapter can bind them
 * without repeated lookups.
 */
package app.ui.handlers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvotro.reality.R

class AppViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    /**
     * Each view is looked up once, when the holder is created.
     */
    val icon: ImageView = itemView.findViewById(R.id.appIcon)
    val name: TextView = itemView.findViewById(R.id.appName)
    val reasons: TextView = itemView.findViewById(R.id.appReasons)
    val status: TextView = itemView.findViewById(R.id.appStatus)
}
