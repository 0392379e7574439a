/*
 * Binds the dialog_add_edit_task_list layout, whose root is a LinearLayout, to a class exposing
 * its two text fields. Both inflate overloads build the tree and pass it to bind. bind finds both
 * fields by ID or throws a NullPointerException naming the first one that is missing.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogAddEditTaskListBinding {
  private final LinearLayout rootView;

  public final TextInputEditText etDescription;

  public final TextInputEditText etListName;

  private DialogAddEditTaskListBinding(LinearLayout rootView,
      TextInputEditText etDescription, TextInputEditText etListName) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etListName = etListName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAddEditTaskListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddEditTaskListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, reaches bind; parent only
    // shapes the layout parameters, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_add_edit_task_list, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddEditTaskListBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // et_description is checked before et_list_name, so when both are missing the message names
    // et_description.
    missingId: {
      id = R.id.et_description;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, R.id.et_description);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_list_name;
      TextInputEditText etListName = ViewBindings.findChildViewById(rootView, R.id.et_list_name);
      if (etListName == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new DialogAddEditTaskListBinding((LinearLayout) rootView, etDescription, etListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
