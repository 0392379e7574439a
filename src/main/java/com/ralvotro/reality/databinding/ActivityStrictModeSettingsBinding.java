/*
 * Holds typed references to the views of the activity_strict_mode_settings layout, so callers can
 * reach its buttons, cards, switches, text views and included header without repeated lookups. A
 * caller gets an instance in one of two ways: through one of the two inflate methods, which create
 * the view tree and end in bind, or by calling bind directly on a tree it already has. bind finds
 * every required child by ID under the root and wraps the included header in its own binding. Only
 * when all of them are present does it pass them to the private constructor. One absent child
 * aborts the whole bind with a NullPointerException naming that view's resource, so a returned
 * binding is always complete.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.ralvotro.reality.R;

/**
 * Each instance belongs to one bound view tree, and its public fields are final, so callers read
 * views directly but cannot replace one after binding.
 */
public final class ActivityStrictModeSettingsBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept as the CoordinatorLayout that bind casts it to and handed out
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnAddCustomPage;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnManageCustomItems;

  @NonNull
  public final MaterialCardView cardAccessibilityProtection;

  @NonNull
  public final MaterialCardView cardAdminProtection;

  @NonNull
  public final MaterialCardView cardCustomPages;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final MaterialCardView cardTimeProtection;

  @NonNull
  public final ImageView imgStatusIcon;

  /**
   * Holds the nested binding for the included header, not the included View itself, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  /**
   * Most switch and status text fields come from snake_case layout IDs such as
   * switch_anti_time_cheat, while the fields use camelCase. bind holds the only mapping between
   * the two, so renaming a layout ID means updating the matching R.id lookup there.
   */
  @NonNull
  public final MaterialSwitch switchAccessibilityProtection;

  @NonNull
  public final MaterialSwitch switchAntiTimeCheat;

  @NonNull
  public final MaterialSwitch switchAntiUninstall;

  @NonNull
  public final MaterialSwitch switchAppLimitLock;

  @NonNull
  public final MaterialSwitch switchAutoDndLock;

  @NonNull
  public final MaterialSwitch switchBedtimeLock;

  @NonNull
  public final MaterialSwitch switchBlocklistLock;

  @NonNull
  public final MaterialSwitch switchCalendarLock;

  @NonNull
  public final MaterialSwitch switchGamificationLock;

  @NonNull
  public final MaterialSwitch switchGroupLimitLock;

  @NonNull
  public final MaterialSwitch switchNightlyLimitLock;

  @NonNull
  public final MaterialSwitch switchScheduleLock;

  @NonNull
  public final MaterialSwitch switchTapasyaLock;

  @NonNull
  public final TextView tvAccessibilityKeywordsStatus;

  @NonNull
  public final TextView tvAccessibilityStatus;

  @NonNull
  public final TextView tvAdminKeywordsStatus;

  @NonNull
  public final TextView tvAdminPageStatus;

  @NonNull
  public final TextView tvAdminPermissionStatus;

  @NonNull
  public final TextView tvCustomPagesCount;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTimeCheatStatus;

  @NonNull
  public final TextView tvTimeKeywordsStatus;

  @NonNull
  public final TextView tvTimerRemaining;

  /**
   * Private, so bind is the only way to build a binding. Many parameters share a type, so a
   * swapped argument would still compile but wire the wrong view. Keep the order here in step with
   * the field assignments and with the call at the end of bind.
   */
  private ActivityStrictModeSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnAddCustomPage,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnManageCustomItems,
      @NonNull MaterialCardView cardAccessibilityProtection,
      @NonNull MaterialCardView cardAdminProtection, @NonNull MaterialCardView cardCustomPages,
      @NonNull MaterialCardView cardStatus, @NonNull MaterialCardView cardTimeProtection,
      @NonNull ImageView imgStatusIcon, @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull MaterialSwitch switchAccessibilityProtection,
      @NonNull MaterialSwitch switchAntiTimeCheat, @NonNull MaterialSwitch switchAntiUninstall,
      @NonNull MaterialSwitch switchAppLimitLock, @NonNull MaterialSwitch switchAutoDndLock,
      @NonNull MaterialSwitch switchBedtimeLock, @NonNull MaterialSwitch switchBlocklistLock,
      @NonNull MaterialSwitch switchCalendarLock, @NonNull MaterialSwitch switchGamificationLock,
      @NonNull MaterialSwitch switchGroupLimitLock, @NonNull MaterialSwitch switchNightlyLimitLock,
      @NonNull MaterialSwitch switchScheduleLock, @NonNull MaterialSwitch switchTapasyaLock,
      @NonNull TextView tvAccessibilityKeywordsStatus, @NonNull TextView tvAccessibilityStatus,
      @NonNull TextView tvAdminKeywordsStatus, @NonNull TextView tvAdminPageStatus,
      @NonNull TextView tvAdminPermissionStatus, @NonNull TextView tvCustomPagesCount,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvStatusTitle,
      @NonNull TextView tvTimeCheatStatus, @NonNull TextView tvTimeKeywordsStatus,
      @NonNull TextView tvTimerRemaining) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnAddCustomPage = btnAddCustomPage;
    this.btnForgotPassword = btnForgotPassword;
    this.btnManageCustomItems = btnManageCustomItems;
    this.cardAccessibilityProtection = cardAccessibilityProtection;
    this.cardAdminProtection = cardAdminProtection;
    this.cardCustomPages = cardCustomPages;
    this.cardStatus = cardStatus;
    this.cardTimeProtection = cardTimeProtection;
    this.imgStatusIcon = imgStatusIcon;
    this.includeHeader = includeHeader;
    this.switchAccessibilityProtection = switchAccessibilityProtection;
    this.switchAntiTimeCheat = switchAntiTimeCheat;
    this.switchAntiUninstall = switchAntiUninstall;
    this.switchAppLimitLock = switchAppLimitLock;
    this.switchAutoDndLock = switchAutoDndLock;
    this.switchBedtimeLock = switchBedtimeLock;
    this.switchBlocklistLock = switchBlocklistLock;
    this.switchCalendarLock = switchCalendarLock;
    this.switchGamificationLock = switchGamificationLock;
    this.switchGroupLimitLock = switchGroupLimitLock;
    this.switchNightlyLimitLock = switchNightlyLimitLock;
    this.switchScheduleLock = switchScheduleLock;
    this.switchTapasyaLock = switchTapasyaLock;
    this.tvAccessibilityKeywordsStatus = tvAccessibilityKeywordsStatus;
    this.tvAccessibilityStatus = tvAccessibilityStatus;
    this.tvAdminKeywordsStatus = tvAdminKeywordsStatus;
    this.tvAdminPageStatus = tvAdminPageStatus;
    this.tvAdminPermissionStatus = tvAdminPermissionStatus;
    this.tvCustomPagesCount = tvCustomPagesCount;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTimeCheatStatus = tvTimeCheatStatus;
    this.tvTimeKeywordsStatus = tvTimeKeywordsStatus;
    this.tvTimerRemaining = tvTimerRemaining;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers can use the root as
   * that type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater does not turn the XML root's layout_
   * attributes into LayoutParams for any container.
   */
  @NonNull
  public static ActivityStrictModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrictModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so
    // LayoutInflater returns the layout's own root rather than the parent. Passing parent still
    // lets it build LayoutParams that match that container.
    View root = inflater.inflate(R.layout.activity_strict_mode_settings, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true. The view is added before bind runs, so a bind failure leaves it
    // already sitting in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this layout's CoordinatorLayout, whether freshly inflated or
   * already on screen. A root of another type passes every child lookup and then throws
   * ClassCastException at the cast in the final constructor call.
   */
  @NonNull
  public static ActivityStrictModeSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID leaves the block
    // and is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the ID of the view that
      // was not found.
      id = R.id.btnActivate;
      // The lookup's result type follows the target variable. A view that has this ID but a
      // different class therefore fails here with a ClassCastException rather than producing a
      // null.
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnAddCustomPage;
      MaterialButton btnAddCustomPage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCustomPage == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnManageCustomItems;
      MaterialButton btnManageCustomItems = ViewBindings.findChildViewById(rootView, id);
      if (btnManageCustomItems == null) {
        break missingId;
      }

      id = R.id.cardAccessibilityProtection;
      MaterialCardView cardAccessibilityProtection = ViewBindings.findChildViewById(rootView, id);
      if (cardAccessibilityProtection == null) {
        break missingId;
      }

      id = R.id.cardAdminProtection;
      MaterialCardView cardAdminProtection = ViewBindings.findChildViewById(rootView, id);
      if (cardAdminProtection == null) {
        break missingId;
      }

      id = R.id.cardCustomPages;
      MaterialCardView cardCustomPages = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomPages == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardTimeProtection;
      MaterialCardView cardTimeProtection = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeProtection == null) {
        break missingId;
      }

      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Fetched as a plain View because the type of the included root is set by the header layout;
      // only its presence is checked at this point.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Wrapped right after its presence check, so the binding stores an
      // IncludeStandardHeaderBinding instead of the raw View; this call runs before the remaining
      // lookups.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      // From here the IDs are snake_case while local names stay camelCase; for example,
      // R.id.switch_accessibility_protection feeds switchAccessibilityProtection.
      id = R.id.switch_accessibility_protection;
      MaterialSwitch switchAccessibilityProtection = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessibilityProtection == null) {
        break missingId;
      }

      id = R.id.switch_anti_time_cheat;
      MaterialSwitch switchAntiTimeCheat = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiTimeCheat == null) {
        break missingId;
      }

      id = R.id.switch_anti_uninstall;
      MaterialSwitch switchAntiUninstall = ViewBindings.findChildViewById(rootView, id);
      if (switchAntiUninstall == null) {
        break missingId;
      }

      id = R.id.switch_app_limit_lock;
      MaterialSwitch switchAppLimitLock = ViewBindings.findChildViewById(rootView, id);
      if (switchAppLimitLock == null) {
        break missingId;
      }

      id = R.id.switch_auto_dnd_lock;
      MaterialSwitch switchAutoDndLock = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoDndLock == null) {
        break missingId;
      }

      id = R.id.switch_bedtime_lock;
      MaterialSwitch switchBedtimeLock = ViewBindings.findChildViewById(rootView, id);
      if (switchBedtimeLock == null) {
        break missingId;
      }

      id = R.id.switch_blocklist_lock;
      MaterialSwitch switchBlocklistLock = ViewBindings.findChildViewById(rootView, id);
      if (switchBlocklistLock == null) {
        break missingId;
      }

      id = R.id.switch_calendar_lock;
      MaterialSwitch switchCalendarLock = ViewBindings.findChildViewById(rootView, id);
      if (switchCalendarLock == null) {
        break missingId;
      }

      id = R.id.switch_gamification_lock;
      MaterialSwitch switchGamificationLock = ViewBindings.findChildViewById(rootView, id);
      if (switchGamificationLock == null) {
        break missingId;
      }

      id = R.id.switch_group_limit_lock;
      MaterialSwitch switchGroupLimitLock = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupLimitLock == null) {
        break missingId;
      }

      id = R.id.switch_nightly_limit_lock;
      MaterialSwitch switchNightlyLimitLock = ViewBindings.findChildViewById(rootView, id);
      if (switchNightlyLimitLock == null) {
        break missingId;
      }

      id = R.id.switch_schedule_lock;
      MaterialSwitch switchScheduleLock = ViewBindings.findChildViewById(rootView, id);
      if (switchScheduleLock == null) {
        break missingId;
      }

      id = R.id.switch_tapasya_lock;
      MaterialSwitch switchTapasyaLock = ViewBindings.findChildViewById(rootView, id);
      if (switchTapasyaLock == null) {
        break missingId;
      }

      id = R.id.tv_accessibility_keywords_status;
      TextView tvAccessibilityKeywordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityKeywordsStatus == null) {
        break missingId;
      }

      id = R.id.tv_accessibility_status;
      TextView tvAccessibilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityStatus == null) {
        break missingId;
      }

      id = R.id.tv_admin_keywords_status;
      TextView tvAdminKeywordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminKeywordsStatus == null) {
        break missingId;
      }

      id = R.id.tv_admin_page_status;
      TextView tvAdminPageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPageStatus == null) {
        break missingId;
      }

      id = R.id.tv_admin_permission_status;
      TextView tvAdminPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminPermissionStatus == null) {
        break missingId;
      }

      // The order of lookups only decides which absent view is reported when several are missing.
      // For example, if both tvStatusDesc and tv_timer_remaining were absent, the message would
      // name tvStatusDesc, because it is checked first.
      id = R.id.tvCustomPagesCount;
      TextView tvCustomPagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPagesCount == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_cheat_status;
      TextView tvTimeCheatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCheatStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_keywords_status;
      TextView tvTimeKeywordsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeKeywordsStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer_remaining;
      TextView tvTimerRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRemaining == null) {
        break missingId;
      }

      // Reached only after all 35 lookups have succeeded, so the cast of rootView to
      // CoordinatorLayout happens after every child check.
      return new ActivityStrictModeSettingsBinding((CoordinatorLayout) rootView, btnActivate,
          btnAddCustomPage, btnForgotPassword, btnManageCustomItems, cardAccessibilityProtection,
          cardAdminProtection, cardCustomPages, cardStatus, cardTimeProtection, imgStatusIcon,
          binding_includeHeader, switchAccessibilityProtection, switchAntiTimeCheat,
          switchAntiUninstall, switchAppLimitLock, switchAutoDndLock, switchBedtimeLock,
          switchBlocklistLock, switchCalendarLock, switchGamificationLock, switchGroupLimitLock,
          switchNightlyLimitLock, switchScheduleLock, switchTapasyaLock,
          tvAccessibilityKeywordsStatus, tvAccessibilityStatus, tvAdminKeywordsStatus,
          tvAdminPageStatus, tvAdminPermissionStatus, tvCustomPagesCount, tvStatusDesc,
          tvStatusTitle, tvTimeCheatStatus, tvTimeKeywordsStatus, tvTimerRemaining);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, an absent
    // bedtime switch yields a name ending in :id/switch_bedtime_lock.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partial binding and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
