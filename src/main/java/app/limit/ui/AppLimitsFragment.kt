/*
 * Lists per-app usage limits and edits them in a dialog. onViewCreated creates the preferences
 * loader, list adapter and add button, then reloads. onResume reloads again, and each reload runs
 * loadLimitsCoroutine on IO in the fragment's scope, whose jobs onDestroyView cancels. The
 * companion's showLimitDialog reads an existing limit (minutes, strict flag, JSON periods),
 * decides whether editing is locked, and wires listeners that share one minute box and one period
 * list. renderChips redraws the period chips from that list.
 */
package app.limit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import app.appearance.DialogCheckBinding
import app.appearance.FabRecyclerBinding
import app.handlers.OnRowClickListener
import app.ui.handlers.MultiTypeRowAdapter
import app.ui.handlers.RemoveLimitClickListener
import app.ui.handlers.TapasyaSliderListener
import app.ui.handlers.TimePickerClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Calendar
import kotlin.jvm.internal.Ref

class AppLimitsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated rely on
     * onCreateView having run first.
     */
    var binding: FabRecyclerBinding? = null
    /**
     * Assigned in onViewCreated; reading it earlier, as showLimitDialog and AppLimitRemover do,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var savedPreferencesLoader: SavedPreferencesLoader
    lateinit var adapter: MultiTypeRowAdapter
    /**
     * With SupervisorJob a failing child does not cancel the scope, and cancelChildren in
     * onDestroyView keeps the scope usable when the view is recreated.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val pendingItems = ArrayList<Any>()

    fun reloadLimits() {
        // On first display both onViewCreated and onResume call this, so two loads are launched.
        scope.launch(Dispatchers.IO) { loadLimitsCoroutine(this@AppLimitsFragment) }
    }

    /**
     * The picker opens at 12:00 in 12-hour display; onTimeSet is handed to the positive-button
     * listener, so dismissing the picker never reaches it.
     */
    fun showTimePicker(title: String, onTimeSet: (Int, Int) -> Unit) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(12)
            .setMinute(0)
            .setTitleText(title)
            .build()

        picker.addOnPositiveButtonClickListener(TimePickerClickListener(onTimeSet, picker, 1))
        // Shown through childFragmentManager, so the "time_picker" tag is scoped to this fragment.
        picker.show(childFragmentManager, "time_picker")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_app_limits, container, false)
        binding = FabRecyclerBinding.bind(root)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding drops view references after the view is gone. Cancelling the scope's
        // jobs stops loads that are still pending.
        binding = null
        scope.coroutineContext.cancelChildren()
    }
    override fun onResume() {
        super.onResume()
        reloadLimits()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedPreferencesLoader = SavedPreferencesLoader(requireContext())

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = MultiTypeRowAdapter(this, 2)
        binding!!.recyclerView.adapter = adapter

        binding!!.fab.setOnClickListener(OnRowClickListener(this, 16))

        reloadLimits()
    }

    companion object {
        /**
         * With existingLimit null the dialog starts at 60 minutes, not strict, and with no
         * periods.
         */
        @SuppressLint("SetTextI18n")
        @JvmStatic
        fun showLimitDialog(
            fragment: AppLimitsFragment,
            packageName: String,
            appName: String,
            existingLimit: AppLimitEntity?
        ) {
            val context = fragment.requireContext()
            val limitBinding = DialogCheckBinding.inflate(fragment.layoutInflater)

            // A mutable box, so listeners given it can change the minutes that the Save listener
            // later reads.
            val selectedLimitMinutes = Ref.IntRef()
            selectedLimitMinutes.element = existingLimit?.limitInMinutes ?: 60
            val isStrict = existingLimit?.isStrict ?: false
            // This one list object is shared by renderChips, AddPeriodClickListener and
            // SaveLimitClickListener.
            val activePeriods = ArrayList<Pair<String, String>>()

            if (existingLimit != null) {
                // Expects an array of objects with string "start" and "end"; any error is
                // swallowed, keeping pairs read before it, e.g. if the second element lacks "end"
                // only the first pair stays.
                try {
                    val json = JSONArray(existingLimit.activePeriodsJson)
                    for(i in 0 until json.length()) {
                        val obj = json.getJSONObject(i)
                        activePeriods.add(Pair(obj.getString("start"), obj.getString("end")))
                    }
                } catch(e: Exception) {}
            }

            val now = Calendar.getInstance()
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val currentMin = now.get(Calendar.MINUTE)
            // True from 00:00 through 00:09: 00:09 gives true, 00:10 and 23:59 give false.
            val isMidnight = currentHour == 0 && currentMin < 10

            val strictData = fragment.savedPreferencesLoader.getStrictModeData()
            val strictModeOn = strictData.isEnabled
            val lockAppLimits = strictData.isAppLimitLocked

            // At 14:30 with strict mode on, a non-strict limit and app limits not locked, this is
            // false; at 00:05 it is false whatever the settings.
            val isLocked = !isMidnight && strictModeOn && (isStrict || lockAppLimits)

            limitBinding.seekBarLimit.apply {
                // The slider covers 0 to 480 minutes in 15-minute steps.
                valueFrom = 0f
                valueTo = 480f
                stepSize = 15f
                value = selectedLimitMinutes.element.toFloat()
            }
            // For 135 minutes h is 2 and m is 15, giving "2h 15m"; 0 gives "0h 0m".
            val h = selectedLimitMinutes.element / 60
            val m = selectedLimitMinutes.element % 60
            limitBinding.tvLimitValue.text = "${h}h ${m}m"

            limitBinding.cbStrict.isChecked = isStrict
            val btnAddPeriod = limitBinding.btnAddPeriod

            // Only a locked dialog disables the controls, shows the red hint and gets a listener
            // on cbStrict.
            if (isLocked) {
                limitBinding.seekBarLimit.isEnabled = false
                limitBinding.cbStrict.isEnabled = false
                limitBinding.cbStrict.isClickable = false
                btnAddPeriod.isEnabled = false

                limitBinding.tvStrictHint.text = "\ud83d\udd12 Locked by Strict Mode. Disable global Strict Mode first."
                limitBinding.tvStrictHint.setTextColor(Color.RED)

                limitBinding.cbStrict.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(limitBinding, 7))
            }

            limitBinding.seekBarLimit.addOnChangeListener(TapasyaSliderListener(2, selectedLimitMinutes, limitBinding))

            // Chips in a locked dialog are drawn without close icons.
            renderChips(limitBinding, activePeriods, context, isLocked)

            btnAddPeriod.setOnClickListener(AddPeriodClickListener(fragment, activePeriods, limitBinding, context, isLocked))

            // Save and Remove receive isLocked as well; Cancel only dismisses.
            val builder = MaterialAlertDialogBuilder(context)
                .setTitle("Set Limit for $appName")
                .setView(limitBinding.root)
                .setPositiveButton("Save", SaveLimitClickListener(isLocked, selectedLimitMinutes, context, activePeriods, packageName, limitBinding, fragment))
                .setNegativeButton("Cancel", null)
                .setNeutralButton("Remove", RemoveLimitClickListener(isLocked, context, existingLimit, fragment, packageName, 2))

            builder.show()
        }

        @JvmStatic
        fun renderChips(
            limitBinding: DialogCheckBinding,
            activePeriods: ArrayList<Pair<String, String>>,
            context: Context,
            isLocked: Boolean
        ) {
            // Rebuilds every chip on each call; each close listener captures its index at build
            // time, so after the list changes the chips must be redrawn or stale indexes point at
            // the wrong entry.
            limitBinding.chipGroupPeriods.removeAllViews()
            activePeriods.forEachIndexed { index, range ->
                val chip = Chip(context).apply {
                    // A pair ("09:00", "17:00") shows as "09:00 - 17:00".
                    text = "${range.first} - ${range.second}"
                    isCloseIconVisible = !isLocked
                    setOnCloseIconClickListener(RemovePeriodClickListener(activePeriods, index, limitBinding, context, isLocked))
                }
                limitBinding.chipGroupPeriods.addView(chip)
            }
        }
    }
}
