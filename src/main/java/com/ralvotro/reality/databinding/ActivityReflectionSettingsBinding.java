/*
 * Holds typed references to the views of the activity_reflection_settings layout, including a
 * nested binding for the included standard header. The inflate overloads build the tree and then
 * call bind; bind can also be called alone on a tree that is already inflated. bind looks up each
 * required view by id in a fixed order, and as soon as one is missing it stops and throws with
 * that id's resource name. Every field is final and assigned once in the private constructor, so a
 * binding keeps the same views for its whole life.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

/**
 * Implements ViewBinding, so getRoot returns the layout's root as a ConstraintLayout.
 */
public final class ActivityReflectionSettingsBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to ConstraintLayout, so
   * this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteXpData;

  @NonNull
  public final ImageView btnEditLimit;

  @NonNull
  public final MaterialButton btnOpenLevelEditor;

  @NonNull
  public final MaterialButton btnSaveScreenLimit;

  @NonNull
  public final TextInputEditText etScreenTimeLimit;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View gradientGlow;

  /**
   * This is a nested binding, not a view. bind finds the include's root by id and passes it to
   * IncludeStandardHeaderBinding.bind, and the views inside the header are reached through this
   * object.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout layoutEditLimit;

  @NonNull
  public final LinearLayout layoutViewLimit;

  @NonNull
  public final LinearLayout llLevelTableContainer;

  @NonNull
  public final LinearProgressIndicator progressLimit;

  /**
   * bind sets this to the root view itself, not a looked-up child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Spinner spinnerRetention;

  @NonNull
  public final TextView tvAffectedApps;

  @NonNull
  public final TextView tvCurrentLimit;

  @NonNull
  public final TextView tvLimitStatus;

  @NonNull
  public final TextView tvScreenLimitInfo;

  /**
   * The constructor is private so that only bind creates instances, after every lookup has
   * succeeded.
   */
  private ActivityReflectionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeleteXpData, @NonNull ImageView btnEditLimit,
      @NonNull MaterialButton btnOpenLevelEditor, @NonNull MaterialButton btnSaveScreenLimit,
      @NonNull TextInputEditText etScreenTimeLimit, @NonNull View gradientGlow,
      @NonNull IncludeStandardHeaderBinding includeHeader, @NonNull LinearLayout layoutEditLimit,
      @NonNull LinearLayout layoutViewLimit, @NonNull LinearLayout llLevelTableContainer,
      @NonNull LinearProgressIndicator progressLimit, @NonNull ConstraintLayout rootLayout,
      @NonNull Spinner spinnerRetention, @NonNull TextView tvAffectedApps,
      @NonNull TextView tvCurrentLimit, @NonNull TextView tvLimitStatus,
      @NonNull TextView tvScreenLimitInfo) {
    this.rootView = rootView;
    this.btnDeleteXpData = btnDeleteXpData;
    this.btnEditLimit = btnEditLimit;
    this.btnOpenLevelEditor = btnOpenLevelEditor;
    this.btnSaveScreenLimit = btnSaveScreenLimit;
    this.etScreenTimeLimit = etScreenTimeLimit;
    this.gradientGlow = gradientGlow;
    this.includeHeader = includeHeader;
    this.layoutEditLimit = layoutEditLimit;
    this.layoutViewLimit = layoutViewLimit;
    this.llLevelTableContainer = llLevelTableContainer;
    this.progressLimit = progressLimit;
    this.rootLayout = rootLayout;
    this.spinnerRetention = spinnerRetention;
    this.tvAffectedApps = tvAffectedApps;
    this.tvCurrentLimit = tvCurrentLimit;
    this.tvLimitStatus = tvLimitStatus;
    this.tvScreenLimitInfo = tvScreenLimitInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReflectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is always false here. This keeps the
    // returned view the inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_reflection_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because it is cast to ConstraintLayout. The method
   * either returns a full binding or throws.
   */
  @NonNull
  public static ActivityReflectionSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // For example, a missing btnEditLimit leaves id equal to R.id.btnEditLimit.
      id = R.id.btnDeleteXpData;
      MaterialButton btnDeleteXpData = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteXpData == null) {
        break missingId;
      }

      id = R.id.btnEditLimit;
      ImageView btnEditLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLimit == null) {
        break missingId;
      }

      id = R.id.btnOpenLevelEditor;
      MaterialButton btnOpenLevelEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLevelEditor == null) {
        break missingId;
      }

      id = R.id.btnSaveScreenLimit;
      MaterialButton btnSaveScreenLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveScreenLimit == null) {
        break missingId;
      }

      id = R.id.etScreenTimeLimit;
      TextInputEditText etScreenTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (etScreenTimeLimit == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      // Only the include's root view is checked here; the views inside it are resolved by the
      // nested bind call that follows.
      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // An exception thrown by IncludeStandardHeaderBinding.bind leaves this method directly,
      // without passing through the missingId message below.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.layoutEditLimit;
      LinearLayout layoutEditLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditLimit == null) {
        break missingId;
      }

      id = R.id.layoutViewLimit;
      LinearLayout layoutViewLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewLimit == null) {
        break missingId;
      }

      id = R.id.llLevelTableContainer;
      LinearLayout llLevelTableContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLevelTableContainer == null) {
        break missingId;
      }

      id = R.id.progressLimit;
      LinearProgressIndicator progressLimit = ViewBindings.findChildViewById(rootView, id);
      if (progressLimit == null) {
        break missingId;
      }

      // The root fills rootLayout directly, so no lookup is needed and id is not changed. Only a
      // cast failure can stop the method at this step.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spinnerRetention;
      Spinner spinnerRetention = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRetention == null) {
        break missingId;
      }

      id = R.id.tvAffectedApps;
      TextView tvAffectedApps = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedApps == null) {
        break missingId;
      }

      id = R.id.tvCurrentLimit;
      TextView tvCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitStatus;
      TextView tvLimitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitStatus == null) {
        break missingId;
      }

      id = R.id.tvScreenLimitInfo;
      TextView tvScreenLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLimitInfo == null) {
        break missingId;
      }

      // Control reaches this only when all lookups succeeded. The root is cast again for rootView,
      // so rootView and rootLayout hold the same object.
      return new ActivityReflectionSettingsBinding((ConstraintLayout) rootView, btnDeleteXpData,
          btnEditLimit, btnOpenLevelEditor, btnSaveScreenLimit, etScreenTimeLimit, gradientGlow,
          binding_includeHeader, layoutEditLimit, layoutViewLimit, llLevelTableContainer,
          progressLimit, rootLayout, spinnerRetention, tvAffectedApps, tvCurrentLimit,
          tvLimitStatus, tvScreenLimitInfo);
    }
    // This converts the id left by the failed step into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from receiving a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
