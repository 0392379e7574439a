/*
 * Holds typed references to the views of the activity_reminder layout, including a nested binding
 * for the included standard header. The inflate overloads build the tree and hand it to bind, and
 * bind can also be called alone on a tree that is already inflated. bind looks up each required
 * view by id in a fixed order and throws with the first missing id's resource name. All fields are
 * final and set once, through the private constructor.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

/**
 * Implements ViewBinding; getRoot returns the CoordinatorLayout root. Unlike the reflection
 * screens, this binding has no separate field pointing at the root.
 */
public final class ActivityReminderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * This is a nested binding for the included header, built by passing the include's root to
   * IncludeStandardHeaderBinding.bind.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView rvReminders;

  @NonNull
  public final SwitchMaterial switchMaster;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityReminderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull FloatingActionButton fabAdd,
      @NonNull IncludeStandardHeaderBinding includeHeader, @NonNull RecyclerView rvReminders,
      @NonNull SwitchMaterial switchMaster, @NonNull Toolbar toolbar, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.fabAdd = fabAdd;
    this.includeHeader = includeHeader;
    this.rvReminders = rvReminders;
    this.switchMaster = switchMaster;
    this.toolbar = toolbar;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added to parent below. This keeps the returned
    // view the inflated root that bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookup uses the id empty_state, while the field is named emptyState. A change to the
      // layout id must be made here, not in the field name.
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Only the include's root is checked at this point; the views inside the header are resolved
      // by the nested bind call below.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // An exception from IncludeStandardHeaderBinding.bind leaves this method directly and
      // bypasses the missingId message.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.rvReminders;
      RecyclerView rvReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvReminders == null) {
        break missingId;
      }

      id = R.id.switchMaster;
      SwitchMaterial switchMaster = ViewBindings.findChildViewById(rootView, id);
      if (switchMaster == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Control reaches this only after all seven lookups succeed. The root must be a
      // CoordinatorLayout, or this cast throws.
      return new ActivityReminderBinding((CoordinatorLayout) rootView, emptyState, fabAdd,
          binding_includeHeader, rvReminders, switchMaster, toolbar, tvStatus);
    }
    // The id left by the failed step is turned into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
