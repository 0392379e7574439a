/*
 * Binds the fragment_onboarding_permissions layout: a ScrollView root with eighteen descendant
 * views. These are five MaterialCardView cards for accessibility, battery, notifications, overlay
 * and usage stats, an icon ImageView and an arrow ImageView for each, a MaterialButton, and two
 * TextViews. inflate creates the tree and bind resolves every child by ID in alphabetical field
 * order. The result either holds all eighteen views, or a NullPointerException names the first one
 * missing. The binding stores references only and adds no behaviour.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

/**
 * The binding is immutable after construction. The root is kept private and exposed only through
 * getRoot, typed as ScrollView.
 */
public final class FragmentOnboardingPermissionsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrowAccessibility;

  @NonNull
  public final ImageView arrowBattery;

  @NonNull
  public final ImageView arrowNotifications;

  @NonNull
  public final ImageView arrowOverlay;

  @NonNull
  public final ImageView arrowUsage;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCardView cardAccessibility;

  @NonNull
  public final MaterialCardView cardBattery;

  @NonNull
  public final MaterialCardView cardNotifications;

  @NonNull
  public final MaterialCardView cardOverlay;

  @NonNull
  public final MaterialCardView cardUsageStats;

  @NonNull
  public final ImageView iconAccessibility;

  @NonNull
  public final ImageView iconBattery;

  @NonNull
  public final ImageView iconNotifications;

  @NonNull
  public final ImageView iconOverlay;

  @NonNull
  public final ImageView iconUsage;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameter order matches the call at the end of bind, which passes the views by position. Many
   * neighbouring parameters share a type, so reordering one side without the other would still
   * compile but swap views.
   */
  private FragmentOnboardingPermissionsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView arrowAccessibility, @NonNull ImageView arrowBattery,
      @NonNull ImageView arrowNotifications, @NonNull ImageView arrowOverlay,
      @NonNull ImageView arrowUsage, @NonNull MaterialButton btnContinue,
      @NonNull MaterialCardView cardAccessibility, @NonNull MaterialCardView cardBattery,
      @NonNull MaterialCardView cardNotifications, @NonNull MaterialCardView cardOverlay,
      @NonNull MaterialCardView cardUsageStats, @NonNull ImageView iconAccessibility,
      @NonNull ImageView iconBattery, @NonNull ImageView iconNotifications,
      @NonNull ImageView iconOverlay, @NonNull ImageView iconUsage, @NonNull TextView tvProgress,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.arrowAccessibility = arrowAccessibility;
    this.arrowBattery = arrowBattery;
    this.arrowNotifications = arrowNotifications;
    this.arrowOverlay = arrowOverlay;
    this.arrowUsage = arrowUsage;
    this.btnContinue = btnContinue;
    this.cardAccessibility = cardAccessibility;
    this.cardBattery = cardBattery;
    this.cardNotifications = cardNotifications;
    this.cardOverlay = cardOverlay;
    this.cardUsageStats = cardUsageStats;
    this.iconAccessibility = iconAccessibility;
    this.iconBattery = iconBattery;
    this.iconNotifications = iconNotifications;
    this.iconOverlay = iconOverlay;
    this.iconUsage = iconUsage;
    this.tvProgress = tvProgress;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This convenience form takes no parent: the root is neither attached nor given parent-based
   * layout params.
   */
  @NonNull
  public static FragmentOnboardingPermissionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPermissionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; the root is attached
    // on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPermissionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // All eighteen lookups follow one pattern: record the ID, search for it, and break on null.
    // Adding a view means adding a field, a constructor parameter, a lookup block and an argument
    // in the final call, all kept in step.
    missingId: {
      id = R.id.arrowAccessibility;
      ImageView arrowAccessibility = ViewBindings.findChildViewById(rootView, R.id.arrowAccessibility);
      if (arrowAccessibility == null) {
        break missingId;
      }

      id = R.id.arrowBattery;
      ImageView arrowBattery = ViewBindings.findChildViewById(rootView, R.id.arrowBattery);
      if (arrowBattery == null) {
        break missingId;
      }

      id = R.id.arrowNotifications;
      ImageView arrowNotifications = ViewBindings.findChildViewById(rootView, R.id.arrowNotifications);
      if (arrowNotifications == null) {
        break missingId;
      }

      id = R.id.arrowOverlay;
      ImageView arrowOverlay = ViewBindings.findChildViewById(rootView, R.id.arrowOverlay);
      if (arrowOverlay == null) {
        break missingId;
      }

      id = R.id.arrowUsage;
      ImageView arrowUsage = ViewBindings.findChildViewById(rootView, R.id.arrowUsage);
      if (arrowUsage == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The generic lookup result is assigned to a MaterialButton, so a view with this ID of an
      // unrelated class would throw ClassCastException here instead of reaching the missing-view
      // path.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, R.id.btnContinue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardAccessibility;
      MaterialCardView cardAccessibility = ViewBindings.findChildViewById(rootView, R.id.cardAccessibility);
      if (cardAccessibility == null) {
        break missingId;
      }

      id = R.id.cardBattery;
      MaterialCardView cardBattery = ViewBindings.findChildViewById(rootView, R.id.cardBattery);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.cardNotifications;
      MaterialCardView cardNotifications = ViewBindings.findChildViewById(rootView, R.id.cardNotifications);
      if (cardNotifications == null) {
        break missingId;
      }

      id = R.id.cardOverlay;
      MaterialCardView cardOverlay = ViewBindings.findChildViewById(rootView, R.id.cardOverlay);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.cardUsageStats;
      MaterialCardView cardUsageStats = ViewBindings.findChildViewById(rootView, R.id.cardUsageStats);
      if (cardUsageStats == null) {
        break missingId;
      }

      id = R.id.iconAccessibility;
      ImageView iconAccessibility = ViewBindings.findChildViewById(rootView, R.id.iconAccessibility);
      if (iconAccessibility == null) {
        break missingId;
      }

      id = R.id.iconBattery;
      ImageView iconBattery = ViewBindings.findChildViewById(rootView, R.id.iconBattery);
      if (iconBattery == null) {
        break missingId;
      }

      id = R.id.iconNotifications;
      ImageView iconNotifications = ViewBindings.findChildViewById(rootView, R.id.iconNotifications);
      if (iconNotifications == null) {
        break missingId;
      }

      id = R.id.iconOverlay;
      ImageView iconOverlay = ViewBindings.findChildViewById(rootView, R.id.iconOverlay);
      if (iconOverlay == null) {
        break missingId;
      }

      id = R.id.iconUsage;
      ImageView iconUsage = ViewBindings.findChildViewById(rootView, R.id.iconUsage);
      if (iconUsage == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
      if (tvProgress == null) {
        break missingId;
      }

      // Example: if only tvSkip is missing, all seventeen earlier lookups succeed and id ends as
      // R.id.tvSkip. The exception names id/tvSkip, even though every other view was found.
      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tvSkip);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to ScrollView. The binding is built only after all eighteen views are
      // found, so a partly filled binding is never returned.
      return new FragmentOnboardingPermissionsBinding((ScrollView) rootView, arrowAccessibility,
          arrowBattery, arrowNotifications, arrowOverlay, arrowUsage, btnContinue,
          cardAccessibility, cardBattery, cardNotifications, cardOverlay, cardUsageStats,
          iconAccessibility, iconBattery, iconNotifications, iconOverlay, iconUsage, tvProgress,
          tvSkip);
    }
    // getResourceName gives the package:type/entry form of the recorded ID, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
