/*
 * Inflates the activity_block_messages layout and binds its four required child views into final
 * fields: a floating action button, a RecyclerView, a toolbar and an empty-state text. Callers can
 * then reach these views without looking them up again. Both inflate overloads end in bind, which
 * searches for each view in a fixed order. If a view is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;

public final class ActivityBlockMessagesBinding {
  private final ConstraintLayout rootView;

  public final FloatingActionButton fabAdd;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView tvEmpty;

  private ActivityBlockMessagesBinding(ConstraintLayout rootView,
      FloatingActionButton fabAdd, RecyclerView recyclerView,
      MaterialToolbar toolbar, TextView tvEmpty) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBlockMessagesBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without parent layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityBlockMessagesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root with
    // addView. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_block_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBlockMessagesBinding bind(View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below, instead
    // of repeating the throw four times. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, R.id.fabAdd);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ActivityBlockMessagesBinding((ConstraintLayout) rootView, fabAdd, recyclerView,
          toolbar, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
