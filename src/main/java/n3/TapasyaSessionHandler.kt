package n3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.databinding.ItemTapasyaSessionBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day's stored Tapasya sessions on TapasyaActivity: name, start and end, planned and effective
 * time; a row's delete button hands its session to [onSessionClick].
 */
class TapasyaSessionHandler(val onSessionClick: (TapasyaSession) -> Unit) :
    RecyclerView.Adapter<TapasyaSessionHandler.Holder>() {
    var sessions: List<TapasyaSession> = emptyList()

    class Holder(val binding: ItemTapasyaSessionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemTapasyaSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val session = sessions[position]
        val time = SimpleDateFormat("h:mm a", Locale.getDefault())
        holder.binding.tvSessionName.text = session.name
        holder.binding.tvSessionTime.text = "${time.format(Date(session.startTime))} - ${time.format(Date(session.endTime))}"
        holder.binding.tvSessionDuration.text = "Target ${session.targetTimeMs / 60000} min"
        holder.binding.tvEffectiveTime.text = "${session.effectiveTimeMs / 60000} min focused" +
            if (session.wasAutoStopped) " (stopped at the pause limit)" else ""
        holder.binding.btnDeleteSession.setOnClickListener(app.ui.handlers.ClickActionListener(21, this, session))
    }
}
