/*
 * Binds the dialog_add_message layout, which has a LinearLayout root, to fields for its four
 * chips, its ChipGroup and its message text field. inflate creates the view tree, and bind
 * resolves each view by ID. bind returns the binding, or throws a NullPointerException that names
 * the first ID it could not resolve.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogAddMessageBinding {
  private final LinearLayout rootView;

  /**
   * bind checks only that each chip exists somewhere under the root, not that it sits inside
   * chipGroup.
   */
  public final Chip chipAll;

  public final Chip chipBedtime;

  public final Chip chipFocus;

  public final ChipGroup chipGroup;

  public final Chip chipLimit;

  public final TextInputEditText etMessage;

  private DialogAddMessageBinding(LinearLayout rootView, Chip chipAll,
      Chip chipBedtime, Chip chipFocus, ChipGroup chipGroup, Chip chipLimit,
      TextInputEditText etMessage) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipBedtime = chipBedtime;
    this.chipFocus = chipFocus;
    this.chipGroup = chipGroup;
    this.chipLimit = chipLimit;
    this.etMessage = etMessage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root is returned detached, and the caller decides where
   * it goes.
   */
  public static DialogAddMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the layout root is returned and bound; parent only
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddMessageBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in the order chip_all, chip_bedtime, chip_focus, chip_group, chip_limit,
    // et_message, and the first null among them decides which ID is reported.
    missingId: {
      id = R.id.chip_all;
      Chip chipAll = ViewBindings.findChildViewById(rootView, R.id.chip_all);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_bedtime;
      Chip chipBedtime = ViewBindings.findChildViewById(rootView, R.id.chip_bedtime);
      if (chipBedtime == null) {
        break missingId;
      }

      id = R.id.chip_focus;
      Chip chipFocus = ViewBindings.findChildViewById(rootView, R.id.chip_focus);
      if (chipFocus == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, R.id.chip_group);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_limit;
      Chip chipLimit = ViewBindings.findChildViewById(rootView, R.id.chip_limit);
      if (chipLimit == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, R.id.et_message);
      if (etMessage == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if the supplied root is another type of
      // view.
      return new DialogAddMessageBinding((LinearLayout) rootView, chipAll, chipBedtime, chipFocus,
          chipGroup, chipLimit, etMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because every lookup is required, a layout missing any of these six views fails here at bind
    // time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
