/*
 * Binds the fragment_blocklist_websites layout: a ConstraintLayout root, an extended floating
 * action button, a TextView and a RecyclerView. inflate produces the tree and bind resolves the
 * three children. bind returns a binding, or throws with the resource name of the first child it
 * cannot find.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralvotro.reality.R;

public final class FragmentBlocklistWebsitesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAddWebsite;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView websiteList;

  private FragmentBlocklistWebsitesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAddWebsite, @NonNull TextView tvEmpty,
      @NonNull RecyclerView websiteList) {
    this.rootView = rootView;
    this.btnAddWebsite = btnAddWebsite;
    this.tvEmpty = tvEmpty;
    this.websiteList = websiteList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocklistWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocklistWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. It is added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_blocklist_websites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocklistWebsitesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out to the error code below, while success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.btnAddWebsite;
      ExtendedFloatingActionButton btnAddWebsite = ViewBindings.findChildViewById(rootView, R.id.btnAddWebsite);
      if (btnAddWebsite == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.websiteList;
      RecyclerView websiteList = ViewBindings.findChildViewById(rootView, R.id.websiteList);
      if (websiteList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type ends in
      // ClassCastException here, after all three lookups have passed.
      return new FragmentBlocklistWebsitesBinding((ConstraintLayout) rootView, btnAddWebsite, tvEmpty,
          websiteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
