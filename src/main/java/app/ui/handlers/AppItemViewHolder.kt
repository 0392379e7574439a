/*
 * Holds one list row's icon, name and checkbox views. They are looked up once when the holder is
 * built, so binding code can reuse them without searching the row again.
 */
package app.ui.handlers

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.R

class AppItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val appIcon: ImageView = itemView.findViewById(R.id.app_icon)
        val appName: TextView = itemView.findViewById(R.id.app_name)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
    }
