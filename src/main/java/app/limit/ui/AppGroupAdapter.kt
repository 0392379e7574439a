package app.limit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appearance.DialogBinding
import app.ui.handlers.DialogClickHandler2
import app.ui.handlers.LimitSeekBarListener
import app.ui.handlers.TimePickerClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.databinding.FragmentGroupsBinding
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The groups tab of the limits and groups screen (a fragment, despite its name): app groups that
 * share one daily limit inside their active periods, stored in Room's app_groups. The add button
 * and a group open the group dialog (name, shared limit, strict flag, periods, apps picked with
 * SelectAppsActivity). binding is the open dialog's views.
 */
class AppGroupAdapter : Fragment() {
    var groupsBinding: FragmentGroupsBinding? = null
    var binding: DialogBinding? = null
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField var groups = ArrayList<AppGroupEntity>()
    /** Today's foreground time per package, for the rows' combined usage. */
    @JvmField var usageMap: Map<String, Long> = emptyMap()
    /** The list's adapter: MultiViewAdapter kind 3 over groups. */
    @JvmField var adapter: RecyclerView.Adapter<*>? = app.ui.handlers.MultiViewAdapter(this, groups)

    val selectedApps = ArrayList<String>()
    val selectedPackages: ArrayList<String> get() = selectedApps
    var lastClickMillis = 0L
    lateinit var appPickerLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SelectAppsActivity returns the picked packages in SELECTED_APPS: ResultDispatcher's else kind.
        appPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            app.ui.handlers.ResultDispatcher(this, 5).onActivityResult(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = FragmentGroupsBinding.inflate(inflater, container, false)
        groupsBinding = views
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        groupsBinding!!.recyclerGroups.layoutManager = LinearLayoutManager(requireContext())
        groupsBinding!!.recyclerGroups.adapter = adapter
        groupsBinding!!.fabAddGroup.setOnClickListener(AppGroupClickListener(this, 0))
        saveAppGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        groupsBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Called after a group is written or deleted. The groups live in Room, so this reloads them
     * and today's usage into the tab.
     */
    fun saveAppGroups() {
        scope.launch(Dispatchers.IO) {
            loadGroupsCoroutine(this@AppGroupAdapter)
            loadAppMapCoroutine(this@AppGroupAdapter)
        }
    }

    fun onGroupSelected(group: AppGroupEntity) = showGroupDialog(group)

    /** Shows a 12-hour time picker titled title; onTimeSet gets the hour and minute. */
    fun addTimeEntry(title: String, onTimeSet: (Int, Int) -> Unit) {
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(12).setMinute(0).setTitleText(title).build()
        picker.addOnPositiveButtonClickListener(TimePickerClickListener(onTimeSet, picker, 1))
        picker.show(childFragmentManager, "time_picker")
    }

    /** Shows the dialog's periods, e.g. "09:00 - 17:00, 20:00 - 22:00". */
    fun showPeriods(entries: ArrayList<TimeEntry>, dialogBinding: DialogBinding) {
        dialogBinding.tvActivePeriodResult.text =
            if (entries.isEmpty()) "Always active" else entries.joinToString(", ") { "${it.start} - ${it.end}" }
    }

    /**
     * The group dialog for a new group (null) or a stored one. A strict group, or any group while
     * strict mode locks group limits, can't be changed, except from 00:00 to 00:09.
     */
    fun showGroupDialog(group: AppGroupEntity?) {
        val context = requireContext()
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        binding = dialogBinding
        selectedApps.clear()
        val entries = ArrayList<TimeEntry>()
        if (group != null) {
            try {
                val apps = JSONArray(group.packageNamesJson)
                for (i in 0 until apps.length()) selectedApps.add(apps.getString(i))
                val periods = JSONArray(group.activePeriodsJson)
                for (i in 0 until periods.length()) {
                    val period = periods.getJSONObject(i)
                    entries.add(TimeEntry(period.getString("start"), period.getString("end")))
                }
            } catch (e: Exception) {}
        }

        val strictData = SavedPreferencesLoader(context).getStrictModeData()
        val now = Calendar.getInstance()
        val isMidnight = now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) < 10
        val isLocked = !isMidnight && strictData.isEnabled && group != null && (group.isStrict || strictData.isGroupLimitLocked)

        dialogBinding.nameEdit.setText(group?.name ?: "")
        dialogBinding.durationSlider.max = 480
        dialogBinding.durationSlider.setOnSeekBarChangeListener(LimitSeekBarListener(dialogBinding, 1))
        dialogBinding.durationSlider.progress = group?.limitInMinutes ?: 60
        val minutes = dialogBinding.durationSlider.progress
        dialogBinding.timeText.text = "${minutes / 60}h ${minutes % 60}m"
        dialogBinding.lockCheckBox.isChecked = group?.isStrict ?: false
        dialogBinding.selectedAppsText.text = "${selectedApps.size} apps selected"
        showPeriods(entries, dialogBinding)
        dialogBinding.btnSelectApps.setOnClickListener(AppGroupClickListener(this, 1))
        dialogBinding.btnActivePeriod.setOnClickListener { addTimeEntry("Start Time", FormatTimeLambda(this, entries, dialogBinding)) }
        if (isLocked) {
            dialogBinding.durationSlider.isEnabled = false
            dialogBinding.lockCheckBox.isEnabled = false
            dialogBinding.btnActivePeriod.isEnabled = false
            dialogBinding.btnSelectApps.isEnabled = false
            dialogBinding.lockCheckBox.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(dialogBinding, 8))
        }

        val builder = MaterialAlertDialogBuilder(context)
            .setTitle(if (group == null) "New Group" else "Edit Group")
            .setView(dialogBinding.root)
            .setPositiveButton("Save", DialogClickHandler2(this, Ref.BooleanRef().apply { element = isLocked }, dialogBinding, entries, group, 3))
            .setNegativeButton("Cancel", null)
        if (group != null && !isLocked) {
            builder.setNeutralButton("Delete", app.ui.handlers.ActionClickListener(-1, this, group))
        }
        builder.show()
    }

}
