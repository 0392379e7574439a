/*
 * Binds the dialog_add_group layout, rooted in a LinearLayout, to typed fields for its two
 * buttons, its checkbox, its name input, its SeekBar and its three TextViews. Both inflate
 * overloads end in bind. bind looks up the eight child views in a fixed order and returns a
 * binding only when all of them are present; otherwise it throws a NullPointerException carrying
 * the resource name of the first absent ID. An instance holds only these final view references.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogAddGroupBinding {
  private final LinearLayout rootView;

  public final Button btnActivePeriod;

  public final Button btnSelectApps;

  public final CheckBox cbStrict;

  public final TextInputEditText etGroupName;

  /**
   * Typed as the platform SeekBar, so its value is read and set through SeekBar's progress
   * methods.
   */
  public final SeekBar sliderLimit;

  public final TextView tvActivePeriodResult;

  public final TextView tvLimitValue;

  public final TextView tvSelectedApps;

  /**
   * Private, so that bind is the only way to build an instance, and it does so only after every
   * view has been found.
   */
  private DialogAddGroupBinding(LinearLayout rootView, Button btnActivePeriod,
      Button btnSelectApps, CheckBox cbStrict, TextInputEditText etGroupName,
      SeekBar sliderLimit, TextView tvActivePeriodResult, TextView tvLimitValue,
      TextView tvSelectedApps) {
    this.rootView = rootView;
    this.btnActivePeriod = btnActivePeriod;
    this.btnSelectApps = btnSelectApps;
    this.cbStrict = cbStrict;
    this.etGroupName = etGroupName;
    this.sliderLimit = sliderLimit;
    this.tvActivePeriodResult = tvActivePeriodResult;
    this.tvLimitValue = tvLimitValue;
    this.tvSelectedApps = tvSelectedApps;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout parameters
   * derived from a parent.
   */
  public static DialogAddGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout parameters for
    // parent while still returning the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_add_group, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddGroupBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that failed. For example,
    // if both cbStrict and tvLimitValue are missing, the block exits at cbStrict and the message
    // names it.
    missingId: {
      id = R.id.btnActivePeriod;
      Button btnActivePeriod = ViewBindings.findChildViewById(rootView, R.id.btnActivePeriod);
      if (btnActivePeriod == null) {
        break missingId;
      }

      id = R.id.btnSelectApps;
      Button btnSelectApps = ViewBindings.findChildViewById(rootView, R.id.btnSelectApps);
      if (btnSelectApps == null) {
        break missingId;
      }

      id = R.id.cbStrict;
      CheckBox cbStrict = ViewBindings.findChildViewById(rootView, R.id.cbStrict);
      if (cbStrict == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      TextInputEditText etGroupName = ViewBindings.findChildViewById(rootView, R.id.etGroupName);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.sliderLimit;
      SeekBar sliderLimit = ViewBindings.findChildViewById(rootView, R.id.sliderLimit);
      if (sliderLimit == null) {
        break missingId;
      }

      id = R.id.tvActivePeriodResult;
      TextView tvActivePeriodResult = ViewBindings.findChildViewById(rootView, R.id.tvActivePeriodResult);
      if (tvActivePeriodResult == null) {
        break missingId;
      }

      id = R.id.tvLimitValue;
      TextView tvLimitValue = ViewBindings.findChildViewById(rootView, R.id.tvLimitValue);
      if (tvLimitValue == null) {
        break missingId;
      }

      id = R.id.tvSelectedApps;
      TextView tvSelectedApps = ViewBindings.findChildViewById(rootView, R.id.tvSelectedApps);
      if (tvSelectedApps == null) {
        break missingId;
      }

      // This LinearLayout cast is reached only after all eight lookups succeed, so a root of the
      // wrong type surfaces as a ClassCastException rather than as a missing-view error.
      return new DialogAddGroupBinding((LinearLayout) rootView, btnActivePeriod, btnSelectApps,
          cbStrict, etGroupName, sliderLimit, tvActivePeriodResult, tvLimitValue, tvSelectedApps);
    }
    // getResourceName resolves the failing ID to its "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
