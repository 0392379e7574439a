package n3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.data.db.ChatSession
import com.ralvotro.reality.databinding.ItemChatSessionBinding

/**
 * The AI chat drawer's list of stored sessions, newest first; a tap on a row hands its session to
 * onSessionClick.
 */
class ChatSessionAdapter(val onSessionClick: (ChatSession) -> Unit) :
    RecyclerView.Adapter<ChatSessionAdapter.Holder>() {

    var sessions: List<ChatSession> = emptyList()

    class Holder(val binding: ItemChatSessionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChatSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val session = sessions[position]
        holder.binding.tvTitle.text = session.title
        holder.binding.cardSession.setOnClickListener(app.ui.handlers.ClickActionListener(18, this, session))
    }
}
