/*
 * Shows each WakeupAlarm as a row with its time, title, enable switch and settings button. Rows
 * are inflated from item_wakeup_alarm into AlarmViewHolder. Each bind attaches fresh listeners
 * that carry that row's alarm, the activity and the preferences loader. Binding reads alarms by
 * position, so the list must change only alongside adapter notifications.
 */
package app.ui.handlers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

class WakeupAlarmAdapter(
    val activity: SmartSleepActivity,
    val alarms: ArrayList<WakeupAlarm>,
    val prefsLoader: SavedPreferencesLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.item_wakeup_alarm, parent, false)
        return AlarmViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val alarm = alarms[position]
        val itemView: View = holder.itemView

        // Views are looked up on every bind rather than cached in the holder.
        val tvTime = itemView.findViewById<TextView>(R.id.tvAlarmTime)
        val tvName = itemView.findViewById<TextView>(R.id.tvAlarmName)
        val switch = itemView.findViewById<SwitchMaterial>(R.id.swAlarmEnabled)
        val btnSettings = itemView.findViewById<ImageButton>(R.id.btnSettings)

        // Zero-padded to two digits, so hour 7 and minute 5 show as 07:05.
        tvTime.text = String.format("%02d:%02d", alarm.hour, alarm.minute)
        tvName.text = alarm.title
        // Clearing the listener first keeps a recycled row's old listener from firing for its
        // previous alarm when isChecked is set.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = alarm.isEnabled

        // A new listener is made per bind so the toggle acts on this position's alarm.
        switch.setOnCheckedChangeListener(SettingsToggleListener(prefsLoader, activity, alarm, 3))
        
        btnSettings.setOnClickListener(ClickActionListener(14, activity, alarm))

        itemView.setOnLongClickListener(AlarmLongClickListener(activity, prefsLoader, alarm))
    }

    override fun getItemCount(): Int = alarms.size
}
