/*
 * Binds the views of the fragment_blocklist_active layout: a LinearLayout root, a TextView and a
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and either returns a binding holding all of them or throws, naming the first ID it
 * did not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.reality.R;

/**
 * The binding is immutable: every field is set once in the private constructor, so instances come
 * only from bind or inflate.
 */
public final class FragmentBlocklistActiveBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerActiveBlocks;

  private FragmentBlocklistActiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerActiveBlocks) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerActiveBlocks = recyclerActiveBlocks;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocklistActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocklistActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. When attachToParent is true, parent must be non-null because
    // it then receives addView.
    View root = inflater.inflate(R.layout.fragment_blocklist_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocklistActiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerActiveBlocks;
      RecyclerView recyclerActiveBlocks = ViewBindings.findChildViewById(rootView, R.id.recyclerActiveBlocks);
      if (recyclerActiveBlocks == null) {
        break missingId;
      }

      return new FragmentBlocklistActiveBinding((LinearLayout) rootView, emptyView,
          recyclerActiveBlocks);
    }
    // This line is reached only by a break. For example, if emptyView is found but
    // recyclerActiveBlocks is not, id still holds R.id.recyclerActiveBlocks and the message ends
    // in id/recyclerActiveBlocks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
