/*
 * Binds the fragment_groups layout: a FrameLayout root with an extended floating action button and
 * a RecyclerView. inflate builds the tree and bind checks both children. bind returns the binding,
 * or throws with the missing child's resource name.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralvotro.reality.R;

public final class FragmentGroupsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddGroup;

  @NonNull
  public final RecyclerView recyclerGroups;

  private FragmentGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddGroup, @NonNull RecyclerView recyclerGroups) {
    this.rootView = rootView;
    this.fabAddGroup = fabAddGroup;
    this.recyclerGroups = recyclerGroups;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // fabAddGroup is checked before recyclerGroups, so if both are absent the message names only
    // fabAddGroup.
    missingId: {
      id = R.id.fabAddGroup;
      ExtendedFloatingActionButton fabAddGroup = ViewBindings.findChildViewById(rootView, R.id.fabAddGroup);
      if (fabAddGroup == null) {
        break missingId;
      }

      id = R.id.recyclerGroups;
      RecyclerView recyclerGroups = ViewBindings.findChildViewById(rootView, R.id.recyclerGroups);
      if (recyclerGroups == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentGroupsBinding((FrameLayout) rootView, fabAddGroup, recyclerGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
