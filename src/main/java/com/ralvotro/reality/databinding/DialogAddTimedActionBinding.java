/*
 * Binds the dialog_add_timed_action layout, whose root is a ScrollView, to fields for its buttons,
 * its reminder checkbox, its title input, its day chips and its text views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves seventeen child views by ID and
 * takes the scrollview field from the root itself rather than by searching. As a result, the root
 * is reachable twice: as scrollview and through getRoot. If any looked-up view is absent, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.R;

public final class DialogAddTimedActionBinding {
  /**
   * The private root, returned by getRoot; it is the same object as the public scrollview field.
   */
  private final ScrollView rootView;

  public final Button btnSelectEndTime;

  public final Button btnSelectUnblockedApps;

  public final MaterialCheckBox cbReminder;

  public final TextInputEditText cheatHourTitle;

  /**
   * bind checks that the seven day chips and this group each exist under the root, but not that
   * the chips are children of this group.
   */
  public final ChipGroup chipDays;

  public final Chip chipFri;

  public final Chip chipMon;

  public final Chip chipSat;

  public final Chip chipSun;

  public final Chip chipThu;

  public final Chip chipTue;

  public final Chip chipWed;

  public final TextView endTime;

  public final TextView fromTime;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up by ID.
   */
  public final ScrollView scrollview;

  /**
   * bind finds this and cheatHourTitle by separate IDs and does not check how they are nested.
   */
  public final TextInputLayout textInputLayout;

  public final TextView textView8;

  public final TextView timedTitle;

  /**
   * Private, so that only bind creates instances, after every lookup has succeeded.
   */
  private DialogAddTimedActionBinding(ScrollView rootView, Button btnSelectEndTime,
      Button btnSelectUnblockedApps, MaterialCheckBox cbReminder,
      TextInputEditText cheatHourTitle, ChipGroup chipDays, Chip chipFri,
      Chip chipMon, Chip chipSat, Chip chipSun, Chip chipThu, Chip chipTue,
      Chip chipWed, TextView endTime, TextView fromTime, ScrollView scrollview,
      TextInputLayout textInputLayout, TextView textView8, TextView timedTitle) {
    this.rootView = rootView;
    this.btnSelectEndTime = btnSelectEndTime;
    this.btnSelectUnblockedApps = btnSelectUnblockedApps;
    this.cbReminder = cbReminder;
    this.cheatHourTitle = cheatHourTitle;
    this.chipDays = chipDays;
    this.chipFri = chipFri;
    this.chipMon = chipMon;
    this.chipSat = chipSat;
    this.chipSun = chipSun;
    this.chipThu = chipThu;
    this.chipTue = chipTue;
    this.chipWed = chipWed;
    this.endTime = endTime;
    this.fromTime = fromTime;
    this.scrollview = scrollview;
    this.textInputLayout = textInputLayout;
    this.textView8 = textView8;
    this.timedTitle = timedTitle;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller gets a detached ScrollView root.
   */
  public static DialogAddTimedActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddTimedActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the ScrollView root; when attachment is
    // requested, it is done below with addView.
    View root = inflater.inflate(R.layout.dialog_add_timed_action, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddTimedActionBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Before each lookup, id is set to the same constant, so a break leaves the failing ID in id.
    // For example, if end_time is missing, the twelve earlier lookups succeed and the message
    // names end_time.
    missingId: {
      id = R.id.btn_select_end_time;
      Button btnSelectEndTime = ViewBindings.findChildViewById(rootView, R.id.btn_select_end_time);
      if (btnSelectEndTime == null) {
        break missingId;
      }

      id = R.id.btnSelectUnblockedApps;
      Button btnSelectUnblockedApps = ViewBindings.findChildViewById(rootView, R.id.btnSelectUnblockedApps);
      if (btnSelectUnblockedApps == null) {
        break missingId;
      }

      id = R.id.cbReminder;
      MaterialCheckBox cbReminder = ViewBindings.findChildViewById(rootView, R.id.cbReminder);
      if (cbReminder == null) {
        break missingId;
      }

      id = R.id.cheat_hour_title;
      TextInputEditText cheatHourTitle = ViewBindings.findChildViewById(rootView, R.id.cheat_hour_title);
      if (cheatHourTitle == null) {
        break missingId;
      }

      id = R.id.chipDays;
      ChipGroup chipDays = ViewBindings.findChildViewById(rootView, R.id.chipDays);
      if (chipDays == null) {
        break missingId;
      }

      id = R.id.chipFri;
      Chip chipFri = ViewBindings.findChildViewById(rootView, R.id.chipFri);
      if (chipFri == null) {
        break missingId;
      }

      id = R.id.chipMon;
      Chip chipMon = ViewBindings.findChildViewById(rootView, R.id.chipMon);
      if (chipMon == null) {
        break missingId;
      }

      id = R.id.chipSat;
      Chip chipSat = ViewBindings.findChildViewById(rootView, R.id.chipSat);
      if (chipSat == null) {
        break missingId;
      }

      id = R.id.chipSun;
      Chip chipSun = ViewBindings.findChildViewById(rootView, R.id.chipSun);
      if (chipSun == null) {
        break missingId;
      }

      id = R.id.chipThu;
      Chip chipThu = ViewBindings.findChildViewById(rootView, R.id.chipThu);
      if (chipThu == null) {
        break missingId;
      }

      id = R.id.chipTue;
      Chip chipTue = ViewBindings.findChildViewById(rootView, R.id.chipTue);
      if (chipTue == null) {
        break missingId;
      }

      id = R.id.chipWed;
      Chip chipWed = ViewBindings.findChildViewById(rootView, R.id.chipWed);
      if (chipWed == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, R.id.end_time);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = ViewBindings.findChildViewById(rootView, R.id.from_time);
      if (fromTime == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A root that is not a ScrollView
      // therefore fails with a ClassCastException after from_time is found and before
      // textInputLayout is looked up; id is not changed, because nothing is searched.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, R.id.textInputLayout);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timed_title;
      TextView timedTitle = ViewBindings.findChildViewById(rootView, R.id.timed_title);
      if (timedTitle == null) {
        break missingId;
      }

      // rootView is cast again here, and it is the same object as scrollview, so the rootView and
      // scrollview fields end up identical.
      return new DialogAddTimedActionBinding((ScrollView) rootView, btnSelectEndTime,
          btnSelectUnblockedApps, cbReminder, cheatHourTitle, chipDays, chipFri, chipMon, chipSat,
          chipSun, chipThu, chipTue, chipWed, endTime, fromTime, scrollview, textInputLayout,
          textView8, timedTitle);
    }
    // getResourceName converts the numeric ID to its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here leaves the caller with no binding at all; the views found before the failure
    // are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
