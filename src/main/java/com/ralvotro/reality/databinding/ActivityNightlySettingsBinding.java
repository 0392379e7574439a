/*
 * Binds the activity_nightly_settings layout to typed fields for its buttons, cards, switch, glow
 * view and an included header. Either inflate overload creates the tree and passes the root to
 * bind. bind resolves the child views in field order and builds the object only when all are
 * present; the first absent id ends the search with a NullPointerException naming it. The included
 * header is wrapped in its own IncludeStandardHeaderBinding, and the root view is exposed twice,
 * through getRoot and as rootLayout.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ralvotro.reality.R;

public final class ActivityNightlySettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClearNightlyMemory;

  @NonNull
  public final ImageView btnDeleteSchedule;

  @NonNull
  public final ImageView btnEditSchedule;

  @NonNull
  public final MaterialButton btnEndTime;

  @NonNull
  public final MaterialButton btnManagePrompts;

  @NonNull
  public final MaterialButton btnSaveSchedule;

  @NonNull
  public final MaterialButton btnStartTime;

  @NonNull
  public final MaterialCardView cardSavedSchedule;

  @NonNull
  public final MaterialCardView cardScheduleForm;

  /**
   * Typed as plain View, so any widget with this id is accepted; bind applies no cast for it.
   */
  @NonNull
  public final View gradientGlow;

  /**
   * Holds a nested binding rather than a View; the header's own children are reached through it.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  /**
   * Same object as rootView, handed out as a public field; bind does no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialSwitch switchAutoAlarm;

  @NonNull
  public final TextView tvSavedSchedule;

  /**
   * Private: only bind calls it, after every lookup has returned non-null.
   */
  private ActivityNightlySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClearNightlyMemory, @NonNull ImageView btnDeleteSchedule,
      @NonNull ImageView btnEditSchedule, @NonNull MaterialButton btnEndTime,
      @NonNull MaterialButton btnManagePrompts, @NonNull MaterialButton btnSaveSchedule,
      @NonNull MaterialButton btnStartTime, @NonNull MaterialCardView cardSavedSchedule,
      @NonNull MaterialCardView cardScheduleForm, @NonNull View gradientGlow,
      @NonNull IncludeStandardHeaderBinding includeHeader, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialSwitch switchAutoAlarm, @NonNull TextView tvSavedSchedule) {
    this.rootView = rootView;
    this.btnClearNightlyMemory = btnClearNightlyMemory;
    this.btnDeleteSchedule = btnDeleteSchedule;
    this.btnEditSchedule = btnEditSchedule;
    this.btnEndTime = btnEndTime;
    this.btnManagePrompts = btnManagePrompts;
    this.btnSaveSchedule = btnSaveSchedule;
    this.btnStartTime = btnStartTime;
    this.cardSavedSchedule = cardSavedSchedule;
    this.cardScheduleForm = cardScheduleForm;
    this.gradientGlow = gradientGlow;
    this.includeHeader = includeHeader;
    this.rootLayout = rootLayout;
    this.switchAutoAlarm = switchAutoAlarm;
    this.tvSavedSchedule = tvSavedSchedule;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightlySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightlySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Adding the root to parent is left to the
    // addView below, which runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_nightly_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightlySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block with id left at the failing lookup, so
    // the exception names the first missing view in this order. For example, with btnEndTime and
    // switchAutoAlarm both absent, only btnEndTime is reported.
    missingId: {
      id = R.id.btnClearNightlyMemory;
      MaterialButton btnClearNightlyMemory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearNightlyMemory == null) {
        break missingId;
      }

      id = R.id.btnDeleteSchedule;
      ImageView btnDeleteSchedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSchedule == null) {
        break missingId;
      }

      id = R.id.btnEditSchedule;
      ImageView btnEditSchedule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditSchedule == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      MaterialButton btnEndTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnManagePrompts;
      MaterialButton btnManagePrompts = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnManagePrompts == null) {
        break missingId;
      }

      id = R.id.btnSaveSchedule;
      MaterialButton btnSaveSchedule = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSchedule == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      MaterialButton btnStartTime = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.cardSavedSchedule;
      MaterialCardView cardSavedSchedule = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSavedSchedule == null) {
        break missingId;
      }

      id = R.id.cardScheduleForm;
      MaterialCardView cardScheduleForm = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleForm == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Only the include's root is checked for presence here; its inner views are not looked up by
      // this method, and the found view is handed to IncludeStandardHeaderBinding.bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      // The root itself serves as rootLayout, so it needs no lookup or null check; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.switchAutoAlarm;
      // Like the other casts, this one runs before the null check, so a non-MaterialSwitch view
      // with this id fails with ClassCastException.
      MaterialSwitch switchAutoAlarm = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchAutoAlarm == null) {
        break missingId;
      }

      id = R.id.tvSavedSchedule;
      TextView tvSavedSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavedSchedule == null) {
        break missingId;
      }

      return new ActivityNightlySettingsBinding((ConstraintLayout) rootView,
          btnClearNightlyMemory, btnDeleteSchedule, btnEditSchedule, btnEndTime, btnManagePrompts,
          btnSaveSchedule, btnStartTime, cardSavedSchedule, cardScheduleForm, gradientGlow,
          binding_includeHeader, rootLayout, switchAutoAlarm, tvSavedSchedule);
    }
    // id holds the id whose lookup failed; getResourceName expands it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
