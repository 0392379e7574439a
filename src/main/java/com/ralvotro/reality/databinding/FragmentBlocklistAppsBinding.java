/*
 * Binds the fragment_blocklist_apps layout: a ConstraintLayout root with a RecyclerView, an
 * extended floating action button, a SearchView and a Button. inflate builds the tree and passes
 * it to bind. bind checks the children in a fixed order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException. A successful bind returns one object
 * whose public fields give typed access to each view.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralvotro.reality.R;

public final class FragmentBlocklistAppsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ExtendedFloatingActionButton confirmSelection;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button selectAll;

  private FragmentBlocklistAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appList, @NonNull ExtendedFloatingActionButton confirmSelection,
      @NonNull ConstraintLayout main, @NonNull SearchView searchView,
      @NonNull Button selectAll) {
    this.rootView = rootView;
    this.appList = appList;
    this.confirmSelection = confirmSelection;
    this.main = main;
    this.searchView = searchView;
    this.selectAll = selectAll;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocklistAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocklistAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, the inflater uses parent only to build layout
    // params. Attachment, if requested, happens on the next lines and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_blocklist_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocklistAppsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, R.id.app_list);
      if (appList == null) {
        break missingId;
      }

      id = R.id.confirm_selection;
      ExtendedFloatingActionButton confirmSelection = ViewBindings.findChildViewById(rootView, R.id.confirm_selection);
      if (confirmSelection == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for among the children. It
      // cannot trigger the missing-view path, and the binding holds the same object in both main
      // and rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      Button selectAll = ViewBindings.findChildViewById(rootView, R.id.selectAll);
      if (selectAll == null) {
        break missingId;
      }

      return new FragmentBlocklistAppsBinding((ConstraintLayout) rootView, appList,
          confirmSelection, main, searchView, selectAll);
    }
    // The check order decides which ID is reported. If both searchView and selectAll are absent,
    // the break at searchView fires first, so only id/searchView appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
