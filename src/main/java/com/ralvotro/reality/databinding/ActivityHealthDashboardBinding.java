/*
 * Inflates the health dashboard layout and binds sixteen named children into final fields: two
 * buttons, a card, a grid, a swipe-refresh container, a switch, nine text views and a nested
 * header. Both inflate overloads delegate to bind, which looks the children up in the order shown
 * and stops at the first null. It then throws a NullPointerException naming that view's resource.
 * The header is wrapped in its own IncludeStandardHeaderBinding, so that class's bind, not this
 * one, resolves the views inside it.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class ActivityHealthDashboardBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnGrantUsage;

  public final MaterialButton btnManageHealthPerms;

  public final MaterialCardView cardDigitalWellbeing;

  public final GridLayout gridHealthDashboard;

  /**
   * This field holds a nested binding rather than a View, so the header's children are reached
   * through its fields.
   */
  public final IncludeStandardHeaderBinding includeHeader;

  public final SwipeRefreshLayout swipeRefreshHealth;

  public final SwitchMaterial switchSmartSleep;

  public final TextView tvDashboardCalories;

  public final TextView tvDashboardSleep;

  public final TextView tvDashboardSteps;

  public final TextView tvHealthStatus;

  public final TextView tvLongestStreak;

  public final TextView tvPhonelessTime;

  public final TextView tvRealityRatio;

  public final TextView tvScreenTime;

  public final TextView tvUnlockCount;

  /**
   * The parameter order must match the argument order in bind's return statement. Because nine
   * parameters share the TextView type, swapping two of them would still compile and would
   * silently assign views to the wrong fields.
   */
  private ActivityHealthDashboardBinding(ConstraintLayout rootView,
      MaterialButton btnGrantUsage, MaterialButton btnManageHealthPerms,
      MaterialCardView cardDigitalWellbeing, GridLayout gridHealthDashboard,
      IncludeStandardHeaderBinding includeHeader,
      SwipeRefreshLayout swipeRefreshHealth, SwitchMaterial switchSmartSleep,
      TextView tvDashboardCalories, TextView tvDashboardSleep,
      TextView tvDashboardSteps, TextView tvHealthStatus,
      TextView tvLongestStreak, TextView tvPhonelessTime, TextView tvRealityRatio,
      TextView tvScreenTime, TextView tvUnlockCount) {
    this.rootView = rootView;
    this.btnGrantUsage = btnGrantUsage;
    this.btnManageHealthPerms = btnManageHealthPerms;
    this.cardDigitalWellbeing = cardDigitalWellbeing;
    this.gridHealthDashboard = gridHealthDashboard;
    this.includeHeader = includeHeader;
    this.swipeRefreshHealth = swipeRefreshHealth;
    this.switchSmartSleep = switchSmartSleep;
    this.tvDashboardCalories = tvDashboardCalories;
    this.tvDashboardSleep = tvDashboardSleep;
    this.tvDashboardSteps = tvDashboardSteps;
    this.tvHealthStatus = tvHealthStatus;
    this.tvLongestStreak = tvLongestStreak;
    this.tvPhonelessTime = tvPhonelessTime;
    this.tvRealityRatio = tvRealityRatio;
    this.tvScreenTime = tvScreenTime;
    this.tvUnlockCount = tvUnlockCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHealthDashboardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, leaving the caller to attach it.
    return inflate(inflater, null, false);
  }

  public static ActivityHealthDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_health_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHealthDashboardBinding bind(View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each lookup sets id before searching, so a null result breaks out with id still naming that
    // view. For example, if tvScreenTime is missing, the break leaves id equal to
    // R.id.tvScreenTime and the message names it. tvUnlockCount, which comes later in the order,
    // is never searched.
    missingId: {
      id = R.id.btnGrantUsage;
      MaterialButton btnGrantUsage = ViewBindings.findChildViewById(rootView, R.id.btnGrantUsage);
      if (btnGrantUsage == null) {
        break missingId;
      }

      id = R.id.btnManageHealthPerms;
      MaterialButton btnManageHealthPerms = ViewBindings.findChildViewById(rootView, R.id.btnManageHealthPerms);
      if (btnManageHealthPerms == null) {
        break missingId;
      }

      id = R.id.cardDigitalWellbeing;
      MaterialCardView cardDigitalWellbeing = ViewBindings.findChildViewById(rootView, R.id.cardDigitalWellbeing);
      if (cardDigitalWellbeing == null) {
        break missingId;
      }

      id = R.id.gridHealthDashboard;
      GridLayout gridHealthDashboard = ViewBindings.findChildViewById(rootView, R.id.gridHealthDashboard);
      if (gridHealthDashboard == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // The header is found as a plain View and checked for null here. A null header breaks out
      // before the wrapping call below.
      View includeHeader = ViewBindings.findChildViewById(rootView, R.id.includeHeader);
      if (includeHeader == null) {
        break missingId;
      }
      // The wrapping comes right after the null check, so IncludeStandardHeaderBinding.bind never
      // receives null. Any exception thrown inside that call propagates out of this method and
      // skips the missingId handling below.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.swipeRefreshHealth;
      SwipeRefreshLayout swipeRefreshHealth = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshHealth);
      if (swipeRefreshHealth == null) {
        break missingId;
      }

      id = R.id.switchSmartSleep;
      SwitchMaterial switchSmartSleep = ViewBindings.findChildViewById(rootView, R.id.switchSmartSleep);
      if (switchSmartSleep == null) {
        break missingId;
      }

      id = R.id.tvDashboardCalories;
      TextView tvDashboardCalories = ViewBindings.findChildViewById(rootView, R.id.tvDashboardCalories);
      if (tvDashboardCalories == null) {
        break missingId;
      }

      id = R.id.tvDashboardSleep;
      TextView tvDashboardSleep = ViewBindings.findChildViewById(rootView, R.id.tvDashboardSleep);
      if (tvDashboardSleep == null) {
        break missingId;
      }

      id = R.id.tvDashboardSteps;
      TextView tvDashboardSteps = ViewBindings.findChildViewById(rootView, R.id.tvDashboardSteps);
      if (tvDashboardSteps == null) {
        break missingId;
      }

      id = R.id.tvHealthStatus;
      TextView tvHealthStatus = ViewBindings.findChildViewById(rootView, R.id.tvHealthStatus);
      if (tvHealthStatus == null) {
        break missingId;
      }

      id = R.id.tvLongestStreak;
      TextView tvLongestStreak = ViewBindings.findChildViewById(rootView, R.id.tvLongestStreak);
      if (tvLongestStreak == null) {
        break missingId;
      }

      id = R.id.tvPhonelessTime;
      TextView tvPhonelessTime = ViewBindings.findChildViewById(rootView, R.id.tvPhonelessTime);
      if (tvPhonelessTime == null) {
        break missingId;
      }

      id = R.id.tvRealityRatio;
      TextView tvRealityRatio = ViewBindings.findChildViewById(rootView, R.id.tvRealityRatio);
      if (tvRealityRatio == null) {
        break missingId;
      }

      id = R.id.tvScreenTime;
      TextView tvScreenTime = ViewBindings.findChildViewById(rootView, R.id.tvScreenTime);
      if (tvScreenTime == null) {
        break missingId;
      }

      id = R.id.tvUnlockCount;
      TextView tvUnlockCount = ViewBindings.findChildViewById(rootView, R.id.tvUnlockCount);
      if (tvUnlockCount == null) {
        break missingId;
      }

      // This cast assumes a ConstraintLayout root. The argument order mirrors the constructor,
      // with binding_includeHeader filling the includeHeader slot.
      return new ActivityHealthDashboardBinding((ConstraintLayout) rootView, btnGrantUsage,
          btnManageHealthPerms, cardDigitalWellbeing, gridHealthDashboard, binding_includeHeader,
          swipeRefreshHealth, switchSmartSleep, tvDashboardCalories, tvDashboardSleep,
          tvDashboardSteps, tvHealthStatus, tvLongestStreak, tvPhonelessTime, tvRealityRatio,
          tvScreenTime, tvUnlockCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
