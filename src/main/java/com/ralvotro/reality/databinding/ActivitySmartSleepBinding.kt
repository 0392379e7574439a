package com.ralvotro.reality.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.R

/**
 * Binding of activity_smart_sleep: the Health Connect part (contentLayout, its mainContent with
 * the night's sessions in sessionsList, btnGrantPermission) and the wake-up alarms
 * (rvWakeupAlarms, btnAddAlarm, btnRecycleBin).
 */
class ActivitySmartSleepBinding(
    val root: View,
    val contentLayout: LinearLayout,
    val mainContent: LinearLayout,
    val sessionsList: LinearLayout,
    val btnGrantPermission: Button,
    val rvWakeupAlarms: RecyclerView,
    val btnAddAlarm: Button,
    val btnRecycleBin: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivitySmartSleepBinding {
            val root = inflater.inflate(R.layout.activity_smart_sleep, null, false)
            return ActivitySmartSleepBinding(root, root.findViewById(R.id.contentLayout), root.findViewById(R.id.mainContent),
                root.findViewById(R.id.sessionsList), root.findViewById(R.id.btnGrantPermission), root.findViewById(R.id.rvWakeupAlarms),
                root.findViewById(R.id.btnAddAlarm), root.findViewById(R.id.btnRecycleBin))
        }
    }
}
