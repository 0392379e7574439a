/*
 * Holds the views of the activity_select_apps screen. inflate builds the layout and passes its
 * root to bind, which looks up seven child views by id, takes the root itself as main, and stores
 * them all in final public fields through the private constructor, so instances only come from
 * bind or inflate. Callers use getRoot as the content view and the fields to reach the app list,
 * the search box, the buttons, the progress bar and the empty-state layout.
 */
package com.ralvotro.reality.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralvotro.reality.R;

public final class ActivitySelectAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final ExtendedFloatingActionButton confirmSelection;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Same object as rootView: bind takes it from the root by cast instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button selectAll;

  @NonNull
  public final Button selectAppsMagic;

  private ActivitySelectAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appList, @NonNull ExtendedFloatingActionButton confirmSelection,
      @NonNull LinearLayout emptyState, @NonNull ProgressBar loadingProgress,
      @NonNull ConstraintLayout main, @NonNull SearchView searchView, @NonNull Button selectAll,
      @NonNull Button selectAppsMagic) {
    this.rootView = rootView;
    this.appList = appList;
    this.confirmSelection = confirmSelection;
    this.emptyState = emptyState;
    this.loadingProgress = loadingProgress;
    this.main = main;
    this.searchView = searchView;
    this.selectAll = selectAll;
    this.selectAppsMagic = selectAppsMagic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only lends its layout
    // parameters; the manual addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id is set before each search so that,
    // after a break, it still holds the id of the view that was missing.
    missingId: {
      id = R.id.appList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.confirmSelection;
      ExtendedFloatingActionButton confirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelection == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // main is not searched for, because it is the root view itself cast to ConstraintLayout; a
      // root of any other type fails here with a ClassCastException before the search view is
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      Button selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectAppsMagic;
      Button selectAppsMagic = ViewBindings.findChildViewById(rootView, id);
      if (selectAppsMagic == null) {
        break missingId;
      }

      return new ActivitySelectAppsBinding((ConstraintLayout) rootView, appList, confirmSelection,
          emptyState, loadingProgress, main, searchView, selectAll, selectAppsMagic);
    }
    // This line is reached only by a break. The resource name of the missing id, for example one
    // ending in id/selectAll, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
