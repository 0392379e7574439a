/*
 * Shows the alarms in the deleted-alarms list that the caller passes in, with each row giving the
 * alarm's time and title, a restore button and a permanent-delete button. Binding a row gives both
 * buttons a new SmartSleepClickListener that carries the loader, activity, dialog and that row's
 * alarm. The adapter keeps a reference to the caller's list, so its size and positions follow
 * whatever the caller puts in that list.
 */
package app.ui.handlers

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * RecyclerView adapter for deleted alarms.
 */
class DeletedAlarmAdapter(
    private val activity: SmartSleepActivity,
    private val deletedAlarms: ArrayList<WakeupAlarm>,
    private val prefsLoader: SavedPreferencesLoader,
    private val dialog: AlertDialog
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = deletedAlarms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.item_recycled_alarm, parent, false)
        return AlarmViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val alarm = deletedAlarms[position]
        val view = holder.itemView
        
        val timeView = view.findViewById<TextView>(R.id.tvAlarmTime)
        val nameView = view.findViewById<TextView>(R.id.tvAlarmName)
        val btnRestore = view.findViewById<ImageButton>(R.id.btnRestore)
        val btnDeletePermanent = view.findViewById<ImageButton>(R.id.btnDeletePermanent)

        // Both fields are padded to two digits, so hour 7 and minute 5 show as 07:05.
        timeView.text = String.format("%02d:%02d", alarm.hour, alarm.minute)
        nameView.text = alarm.title

        // The two listeners differ only in the order of their first two arguments, and that order
        // selects a different constructor. Swapping the order would swap what the two buttons do.
        btnRestore.setOnClickListener(
            SmartSleepClickListener(prefsLoader, activity, dialog, alarm)
        )
        
        btnDeletePermanent.setOnClickListener(
            SmartSleepClickListener(activity, prefsLoader, dialog, alarm)
        )
    }
}
