/*
 * Gives typed access to the four required child views of activity_active_blocks, whose root is a
 * CoordinatorLayout. inflate inflates the layout and passes the root to bind. bind finds
 * emptyView, recyclerBlocked, statusText and toolbar in that order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralvotro.reality.R;

public final class ActivityActiveBlocksBinding {
  /**
   * The root is cast from the view given to bind and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerBlocked;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityActiveBlocksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerBlocked,
      @NonNull TextView statusText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerBlocked = recyclerBlocked;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's parent-dependent layout attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is what comes back, and it is
    // attached afterwards only on request. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_active_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBlocksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of these checks decides which id the error reports when several are missing; with
    // emptyView and toolbar both absent, emptyView is reported.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerBlocked;
      RecyclerView recyclerBlocked = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerBlocked == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The root cast throws
      // ClassCastException if rootView is not a CoordinatorLayout.
      return new ActivityActiveBlocksBinding((CoordinatorLayout) rootView, emptyView,
          recyclerBlocked, statusText, toolbar);
    }
    // The numeric id is resolved to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
