/*
 * Gives typed access to the views of R.layout.activity_bedtime: inflate builds the tree and bind
 * resolves each required id under the root. One entry is an included layout, found as a plain View
 * and then passed to IncludeStandardHeaderBinding.bind, so its contents are reached through the
 * includeHeader binding rather than through fields on this class. bind throws, naming the first id
 * it cannot find.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class ActivityBedtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEndTime;

  @NonNull
  public final Button btnSelectApps;

  @NonNull
  public final MaterialButton btnStartTime;

  /**
   * A nested binding object, not a View; it is built in bind from the view that carries
   * R.id.include_header.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final SwitchMaterial switchBedtime;

  @NonNull
  public final TextView tvAppsCount;

  @NonNull
  public final TextView tvLockedStatus;

  private ActivityBedtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEndTime, @NonNull Button btnSelectApps,
      @NonNull MaterialButton btnStartTime, @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull SwitchMaterial switchBedtime, @NonNull TextView tvAppsCount,
      @NonNull TextView tvLockedStatus) {
    this.rootView = rootView;
    this.btnEndTime = btnEndTime;
    this.btnSelectApps = btnSelectApps;
    this.btnStartTime = btnStartTime;
    this.includeHeader = includeHeader;
    this.switchBedtime = switchBedtime;
    this.tvAppsCount = tvAppsCount;
    this.tvLockedStatus = tvLockedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBedtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, happens before
    // bind runs and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bedtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedtimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnEndTime;
      MaterialButton btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnSelectApps;
      Button btnSelectApps = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectApps == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      MaterialButton btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      // The id name is include_header while the field is includeHeader; ids written with
      // underscores map to camel-case fields, as tv_apps_count does below.
      id = R.id.include_header;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The included view is bound at once, so any exception from
      // IncludeStandardHeaderBinding.bind propagates out of this bind before switchBedtime and the
      // later ids are checked.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.switchBedtime;
      SwitchMaterial switchBedtime = ViewBindings.findChildViewById(rootView, id);
      if (switchBedtime == null) {
        break missingId;
      }

      id = R.id.tv_apps_count;
      TextView tvAppsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppsCount == null) {
        break missingId;
      }

      id = R.id.tvLockedStatus;
      TextView tvLockedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedStatus == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included View; the root is cast to ConstraintLayout
      // only at this point, after all lookups succeed.
      return new ActivityBedtimeBinding((ConstraintLayout) rootView, btnEndTime, btnSelectApps,
          btnStartTime, binding_includeHeader, switchBedtime, tvAppsCount, tvLockedStatus);
    }
    // id holds the last value assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
