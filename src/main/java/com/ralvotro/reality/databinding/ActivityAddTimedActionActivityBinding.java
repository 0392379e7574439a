/*
 * Gives typed access to the views of activity_add_timed_action_activity: a floating button, an
 * empty-state section with its text, a list and a top app bar, all under a CoordinatorLayout root.
 * inflate inflates the layout and passes the root to bind, which looks up five children by id and
 * throws a NullPointerException naming the first one not found. The main field is not looked up;
 * it is the root itself, so main and getRoot return the same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;

public final class ActivityAddTimedActionActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton button;

  @NonNull
  public final LinearLayout layoutEmptyState;

  /**
   * This is set in bind by casting rootView, not by searching for an id, so it is the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The rootView and main parameters receive the same object; swapping recyclerView2 or other
   * arguments of the same type would compile silently.
   */
  private ActivityAddTimedActionActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton button, @NonNull LinearLayout layoutEmptyState,
      @NonNull CoordinatorLayout main, @NonNull RecyclerView recyclerView2,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.button = button;
    this.layoutEmptyState = layoutEmptyState;
    this.main = main;
    this.recyclerView2 = recyclerView2;
    this.topAppBar = topAppBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTimedActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTimedActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching so that bind receives the layout root; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_timed_action_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTimedActionActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in order, so with both button and tvEmpty missing, button is reported.
    missingId: {
      id = R.id.button;
      FloatingActionButton button = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The field is named layoutEmptyState but the id is layout_empty_state, so an error message
      // for it shows layout_empty_state.
      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so it cannot trigger the missing-view error; a
      // root that is not a CoordinatorLayout throws ClassCastException here instead.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This is reached only when all five lookups found a view; rootView is cast again and passed
      // as both root and main.
      return new ActivityAddTimedActionActivityBinding((CoordinatorLayout) rootView, button,
          layoutEmptyState, main, recyclerView2, topAppBar, tvEmpty);
    }
    // The numeric id that failed is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
