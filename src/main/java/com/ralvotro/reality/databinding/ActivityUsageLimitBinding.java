/*
 * Binds the activity_usage_limit layout, whose root is a CoordinatorLayout, to fields for a
 * container, an included standard header, a RecyclerView, a Slider, a SwitchMaterial and two
 * TextViews. inflate builds the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the children in a fixed order and delegates the header's children to
 * IncludeStandardHeaderBinding.bind. It returns an instance only when all lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class ActivityUsageLimitBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerGlobalLimit;

  /**
   * A nested binding object, not a View; this class keeps no direct reference to the header view
   * itself.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerAppUsage;

  @NonNull
  public final Slider sliderLimit;

  @NonNull
  public final SwitchMaterial switchEnable;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityUsageLimitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerGlobalLimit,
      @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull RecyclerView recyclerAppUsage, @NonNull Slider sliderLimit,
      @NonNull SwitchMaterial switchEnable, @NonNull TextView tvCurrentLimit,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.containerGlobalLimit = containerGlobalLimit;
    this.includeHeader = includeHeader;
    this.recyclerAppUsage = recyclerAppUsage;
    this.sliderLimit = sliderLimit;
    this.switchEnable = switchEnable;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CoordinatorLayout root and not parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_usage_limit, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageLimitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.containerGlobalLimit;
      // Lookups search only the children of rootView; a child with this id but of another class
      // throws ClassCastException, not the missing-view error.
      LinearLayout containerGlobalLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGlobalLimit == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Header binding happens in the middle of the sequence, so it runs even if recyclerAppUsage
      // or a later view turns out to be absent.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.recyclerAppUsage;
      RecyclerView recyclerAppUsage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppUsage == null) {
        break missingId;
      }

      id = R.id.sliderLimit;
      Slider sliderLimit = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderLimit == null) {
        break missingId;
      }

      id = R.id.switchEnable;
      SwitchMaterial switchEnable = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tvCurrentLimit;
      TextView tvCurrentLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLimit == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the root is not a CoordinatorLayout; it
      // runs last, after all children are found.
      return new ActivityUsageLimitBinding((CoordinatorLayout) rootView, containerGlobalLimit,
          binding_includeHeader, recyclerAppUsage, sliderLimit, switchEnable, tvCurrentLimit,
          tvTotalTime);
    }
    // Example: a layout lacking sliderLimit passes the first three checks and breaks with id equal
    // to R.id.sliderLimit, and the message names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
