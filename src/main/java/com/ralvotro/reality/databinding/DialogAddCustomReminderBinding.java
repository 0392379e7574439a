/*
 * Binds the views of the dialog_add_custom_reminder layout, whose root is a ScrollView, to typed
 * public fields, so callers can use them without their own findViewById calls. Both inflate
 * overloads build the view tree from the layout and hand its root to bind. bind looks up all
 * fifteen child views by ID and either returns a populated instance or throws an exception naming
 * the first ID it could not find. bind can also be called on a tree inflated elsewhere, as long as
 * its root is a ScrollView holding every one of these IDs.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogAddCustomReminderBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  private final ScrollView rootView;

  public final Chip chipFri;

  public final ChipGroup chipGroupDays;

  public final Chip chipMon;

  public final Chip chipSat;

  public final Chip chipSun;

  public final Chip chipThu;

  public final Chip chipTue;

  public final Chip chipWed;

  public final EditText etOffset;

  public final EditText etRetry;

  public final TextInputEditText etTitle;

  public final TextInputEditText etUrl;

  public final LinearLayout layoutCustomUrl;

  public final Spinner spinnerUrlSource;

  public final TimePicker timePicker;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private DialogAddCustomReminderBinding(ScrollView rootView, Chip chipFri,
      ChipGroup chipGroupDays, Chip chipMon, Chip chipSat, Chip chipSun,
      Chip chipThu, Chip chipTue, Chip chipWed, EditText etOffset,
      EditText etRetry, TextInputEditText etTitle, TextInputEditText etUrl,
      LinearLayout layoutCustomUrl, Spinner spinnerUrlSource,
      TimePicker timePicker) {
    this.rootView = rootView;
    this.chipFri = chipFri;
    this.chipGroupDays = chipGroupDays;
    this.chipMon = chipMon;
    this.chipSat = chipSat;
    this.chipSun = chipSun;
    this.chipThu = chipThu;
    this.chipTue = chipTue;
    this.chipWed = chipWed;
    this.etOffset = etOffset;
    this.etRetry = etRetry;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.layoutCustomUrl = layoutCustomUrl;
    this.spinnerUrlSource = spinnerUrlSource;
    this.timePicker = timePicker;
  }

  /**
   * Returns the exact view that bind was given as rootView, typed as the layout's ScrollView root.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and has no layout
   * parameters derived from a parent; the caller must add it to a hierarchy itself.
   */
  public static DialogAddCustomReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddCustomReminderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout parameters that fit it.
    // attachToRoot is always false so that the call returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_add_custom_reminder, parent, false);
    // With attachToParent true and a null parent, this fails with a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddCustomReminderBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Before each lookup, id is set to the same ID, so a break out of this labeled block leaves id
    // naming exactly the view that was null; only a run with no nulls reaches the return inside
    // the block. For example, if chipMon and etUrl are both absent, the block exits at chipMon and
    // etUrl is never looked up.
    missingId: {
      id = R.id.chipFri;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Chip chipFri = ViewBindings.findChildViewById(rootView, R.id.chipFri);
      if (chipFri == null) {
        break missingId;
      }

      id = R.id.chipGroupDays;
      ChipGroup chipGroupDays = ViewBindings.findChildViewById(rootView, R.id.chipGroupDays);
      if (chipGroupDays == null) {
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

      id = R.id.etOffset;
      EditText etOffset = ViewBindings.findChildViewById(rootView, R.id.etOffset);
      if (etOffset == null) {
        break missingId;
      }

      id = R.id.etRetry;
      EditText etRetry = ViewBindings.findChildViewById(rootView, R.id.etRetry);
      if (etRetry == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, R.id.etTitle);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etUrl;
      TextInputEditText etUrl = ViewBindings.findChildViewById(rootView, R.id.etUrl);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.layoutCustomUrl;
      LinearLayout layoutCustomUrl = ViewBindings.findChildViewById(rootView, R.id.layoutCustomUrl);
      if (layoutCustomUrl == null) {
        break missingId;
      }

      id = R.id.spinnerUrlSource;
      Spinner spinnerUrlSource = ViewBindings.findChildViewById(rootView, R.id.spinnerUrlSource);
      if (spinnerUrlSource == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, R.id.timePicker);
      if (timePicker == null) {
        break missingId;
      }

      // A root of another type fails at this ScrollView cast with a ClassCastException, and only
      // after all fifteen lookups have succeeded.
      return new DialogAddCustomReminderBinding((ScrollView) rootView, chipFri, chipGroupDays,
          chipMon, chipSat, chipSun, chipThu, chipTue, chipWed, etOffset, etRetry, etTitle, etUrl,
          layoutCustomUrl, spinnerUrlSource, timePicker);
    }
    // getResourceName turns the numeric ID into its full "package:type/name" form, so the message
    // names the view in the layout instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException; no binding is returned, and
    // the views already found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
