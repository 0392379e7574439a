/*
 * Keeps the icon and name views of one app row, so binding a row does not look them up again.
 */
package app.limit.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.R

class AppViewHolder2(
    view: View
): RecyclerView.ViewHolder(view)
{
    val icon: ImageView = view.findViewById(R.id.iv_app_icon)
    val name: TextView = view.findViewById(R.id.tv_app_name)
}
