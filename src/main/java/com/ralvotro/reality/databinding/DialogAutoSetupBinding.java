/*
 * Binds the dialog_auto_setup layout, rooted in a LinearLayout, to its MaterialButton and its
 * RecyclerView. inflate builds the tree, and bind looks up both views by ID. If a view is missing,
 * bind throws a NullPointerException with the name of the first missing ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

public final class DialogAutoSetupBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnAddList;

  /**
   * bind only locates this RecyclerView; it sets no adapter and no layout manager on it.
   */
  public final RecyclerView rvTaskLists;

  private DialogAutoSetupBinding(LinearLayout rootView, MaterialButton btnAddList,
      RecyclerView rvTaskLists) {
    this.rootView = rootView;
    this.btnAddList = btnAddList;
    this.rvTaskLists = rvTaskLists;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAutoSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAutoSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_auto_setup, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAutoSetupBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // btnAddList is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.btnAddList;
      MaterialButton btnAddList = ViewBindings.findChildViewById(rootView, R.id.btnAddList);
      if (btnAddList == null) {
        break missingId;
      }

      id = R.id.rvTaskLists;
      RecyclerView rvTaskLists = ViewBindings.findChildViewById(rootView, R.id.rvTaskLists);
      if (rvTaskLists == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new DialogAutoSetupBinding((LinearLayout) rootView, btnAddList, rvTaskLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
