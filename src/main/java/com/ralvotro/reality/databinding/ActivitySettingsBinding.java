/*
 * Binds the settings screen layout. inflate builds activity_settings and hands its root to bind,
 * which finds twenty-two child views by id in a fixed order, wraps the included header in its own
 * binding, and passes everything to the private constructor. The result exposes the cards,
 * switches, status texts, profile image, glow view and header binding as final public fields, and
 * getRoot returns the ConstraintLayout root. Instances come only from bind or inflate, and a
 * missing view stops construction with an exception naming that view.
 */
package com.ralvotro.reality.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twelve MaterialCardView fields starting here are all required: bind fails if any of their
   * ids is absent from the layout.
   */
  @NonNull
  public final MaterialCardView cardAbout;

  @NonNull
  public final MaterialCardView cardAccount;

  @NonNull
  public final MaterialCardView cardAiSettings;

  @NonNull
  public final MaterialCardView cardAutoDnd;

  @NonNull
  public final MaterialCardView cardBlockMessages;

  @NonNull
  public final MaterialCardView cardNightlySettings;

  @NonNull
  public final MaterialCardView cardReflectionSettings;

  @NonNull
  public final MaterialCardView cardSettingsCalendar;

  @NonNull
  public final MaterialCardView cardSettingsReminders;

  @NonNull
  public final MaterialCardView cardStrictMode;

  @NonNull
  public final MaterialCardView cardTapasyaSettings;

  @NonNull
  public final MaterialCardView cardTheme;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; a caller needing a
   * subtype must cast it.
   */
  @NonNull
  public final View gradientGlow;

  /**
   * Holds the nested binding of the included header rather than the raw included view, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * Both switches are only found by id; bind sets no checked state, so their starting state comes
   * from the layout.
   */
  @NonNull
  public final SwitchMaterial switchAutoDnd;

  @NonNull
  public final SwitchMaterial switchTerminalLog;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvDndStatus;

  @NonNull
  public final TextView tvStrictStatus;

  @NonNull
  public final TextView tvThemeStatus;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null here. Many
   * parameters share the type MaterialCardView, so swapping two of them in the call would still
   * compile; the argument order in bind must match this list exactly.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardAbout, @NonNull MaterialCardView cardAccount,
      @NonNull MaterialCardView cardAiSettings, @NonNull MaterialCardView cardAutoDnd,
      @NonNull MaterialCardView cardBlockMessages,
      @NonNull MaterialCardView cardNightlySettings,
      @NonNull MaterialCardView cardReflectionSettings,
      @NonNull MaterialCardView cardSettingsCalendar,
      @NonNull MaterialCardView cardSettingsReminders, @NonNull MaterialCardView cardStrictMode,
      @NonNull MaterialCardView cardTapasyaSettings, @NonNull MaterialCardView cardTheme,
      @NonNull View gradientGlow, @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull ShapeableImageView ivProfile, @NonNull SwitchMaterial switchAutoDnd,
      @NonNull SwitchMaterial switchTerminalLog, @NonNull TextView tvAccountStatus,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvDndStatus,
      @NonNull TextView tvStrictStatus, @NonNull TextView tvThemeStatus) {
    this.rootView = rootView;
    this.cardAbout = cardAbout;
    this.cardAccount = cardAccount;
    this.cardAiSettings = cardAiSettings;
    this.cardAutoDnd = cardAutoDnd;
    this.cardBlockMessages = cardBlockMessages;
    this.cardNightlySettings = cardNightlySettings;
    this.cardReflectionSettings = cardReflectionSettings;
    this.cardSettingsCalendar = cardSettingsCalendar;
    this.cardSettingsReminders = cardSettingsReminders;
    this.cardStrictMode = cardStrictMode;
    this.cardTapasyaSettings = cardTapasyaSettings;
    this.cardTheme = cardTheme;
    this.gradientGlow = gradientGlow;
    this.includeHeader = includeHeader;
    this.ivProfile = ivProfile;
    this.switchAutoDnd = switchAutoDnd;
    this.switchTerminalLog = switchTerminalLog;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountTitle = tvAccountTitle;
    this.tvDndStatus = tvDndStatus;
    this.tvStrictStatus = tvStrictStatus;
    this.tvThemeStatus = tvThemeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached layout with no parent, for example for setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so parent only provides layout parameters;
    // attaching happens below through addView, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every search so that a break carries the id of the first view not
    // found out of the block; falling through to the return means all twenty-two were present.
    missingId: {
      // Checking stops at the first miss: if both cardTheme and tvThemeStatus were absent, only
      // cardTheme would be named in the exception.
      id = R.id.cardAbout;
      MaterialCardView cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.cardAccount;
      MaterialCardView cardAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardAccount == null) {
        break missingId;
      }

      id = R.id.cardAiSettings;
      MaterialCardView cardAiSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardAiSettings == null) {
        break missingId;
      }

      id = R.id.cardAutoDnd;
      MaterialCardView cardAutoDnd = ViewBindings.findChildViewById(rootView, id);
      if (cardAutoDnd == null) {
        break missingId;
      }

      id = R.id.cardBlockMessages;
      MaterialCardView cardBlockMessages = ViewBindings.findChildViewById(rootView, id);
      if (cardBlockMessages == null) {
        break missingId;
      }

      id = R.id.cardNightlySettings;
      MaterialCardView cardNightlySettings = ViewBindings.findChildViewById(rootView, id);
      if (cardNightlySettings == null) {
        break missingId;
      }

      id = R.id.cardReflectionSettings;
      MaterialCardView cardReflectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardReflectionSettings == null) {
        break missingId;
      }

      id = R.id.cardSettingsCalendar;
      MaterialCardView cardSettingsCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsCalendar == null) {
        break missingId;
      }

      id = R.id.cardSettingsReminders;
      MaterialCardView cardSettingsReminders = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsReminders == null) {
        break missingId;
      }

      id = R.id.cardStrictMode;
      MaterialCardView cardStrictMode = ViewBindings.findChildViewById(rootView, id);
      if (cardStrictMode == null) {
        break missingId;
      }

      id = R.id.cardTapasyaSettings;
      MaterialCardView cardTapasyaSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardTapasyaSettings == null) {
        break missingId;
      }

      id = R.id.cardTheme;
      MaterialCardView cardTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardTheme == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      // The include's id is looked up as a plain View, because the nested binding needs only its
      // root.
      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // IncludeStandardHeaderBinding.bind does the header's own lookups here, before ivProfile and
      // the views after it are searched.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.switchAutoDnd;
      SwitchMaterial switchAutoDnd = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoDnd == null) {
        break missingId;
      }

      id = R.id.switchTerminalLog;
      SwitchMaterial switchTerminalLog = ViewBindings.findChildViewById(rootView, id);
      if (switchTerminalLog == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvDndStatus;
      TextView tvDndStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDndStatus == null) {
        break missingId;
      }

      id = R.id.tvStrictStatus;
      TextView tvStrictStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStrictStatus == null) {
        break missingId;
      }

      id = R.id.tvThemeStatus;
      TextView tvThemeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeStatus == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters. The root is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException only after
      // every lookup has passed.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, cardAbout, cardAccount,
          cardAiSettings, cardAutoDnd, cardBlockMessages, cardNightlySettings,
          cardReflectionSettings, cardSettingsCalendar, cardSettingsReminders, cardStrictMode,
          cardTapasyaSettings, cardTheme, gradientGlow, binding_includeHeader, ivProfile,
          switchAutoDnd, switchTerminalLog, tvAccountStatus, tvAccountTitle, tvDndStatus,
          tvStrictStatus, tvThemeStatus);
    }
    // Reached only by a break. The resource name turns the stored id into readable text, for
    // example one ending in id/tvThemeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
