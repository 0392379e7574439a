/*
 * Caches four views of a message row: its card, the linear container, the sender text and the
 * constraint container. They are found once per holder and reused on every bind.
 */
package n3

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.ralvotro.reality.ResourceIds

/**
 * MessageViewHolder - View holder for chat messages
 */
class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val cardMessage: MaterialCardView = view.findViewById(ResourceIds.id.card_message)

    @JvmField
    val containerMessage: LinearLayout = view.findViewById(ResourceIds.id.container_message)

    @JvmField
    val senderText: TextView = view.findViewById(ResourceIds.id.tv_sender)

    @JvmField
    val cardContainer: ConstraintLayout = view.findViewById(ResourceIds.id.card_container)
}
