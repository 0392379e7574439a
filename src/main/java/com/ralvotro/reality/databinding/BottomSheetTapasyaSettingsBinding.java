/*
 * Binds the bottom_sheet_tapasya_settings layout, whose root is a LinearLayout, to typed fields
 * for one MaterialButton, two Sliders, two SwitchMaterials and three TextViews. A caller either
 * inflates the layout, which then goes through bind, or binds a root it already holds. bind checks
 * the eight ids in a fixed order and builds the instance only when all are present, so every field
 * of a returned object is non-null. A missing id ends the search with a NullPointerException that
 * names it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

/**
 * The references are final and captured once in bind, so replacing a view in the tree later leaves
 * the field pointing at the old one.
 */
public final class BottomSheetTapasyaSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveSettings;

  @NonNull
  public final Slider sliderPauseLimit;

  @NonNull
  public final Slider sliderTargetTime;

  @NonNull
  public final SwitchMaterial switchLockStartTime;

  @NonNull
  public final SwitchMaterial switchSyncSource;

  @NonNull
  public final TextView tvPauseLimitVal;

  @NonNull
  public final TextView tvRestDuration;

  @NonNull
  public final TextView tvSyncSourceDesc;

  private BottomSheetTapasyaSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveSettings, @NonNull Slider sliderPauseLimit,
      @NonNull Slider sliderTargetTime, @NonNull SwitchMaterial switchLockStartTime,
      @NonNull SwitchMaterial switchSyncSource, @NonNull TextView tvPauseLimitVal,
      @NonNull TextView tvRestDuration, @NonNull TextView tvSyncSourceDesc) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.sliderPauseLimit = sliderPauseLimit;
    this.sliderTargetTime = sliderTargetTime;
    this.switchLockStartTime = switchLockStartTime;
    this.switchSyncSource = switchSyncSource;
    this.tvPauseLimitVal = tvPauseLimitVal;
    this.tvRestDuration = tvRestDuration;
    this.tvSyncSourceDesc = tvSyncSourceDesc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTapasyaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout params of the XML root and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTapasyaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the returned view, so that bind receives
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_tapasya_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static BottomSheetTapasyaSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSaveSettings;
      // Each lookup searches beneath rootView; the cast fails with ClassCastException when the id
      // exists but names another widget class.
      MaterialButton btnSaveSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.sliderPauseLimit;
      Slider sliderPauseLimit = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderPauseLimit == null) {
        break missingId;
      }

      id = R.id.sliderTargetTime;
      Slider sliderTargetTime = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (sliderTargetTime == null) {
        break missingId;
      }

      id = R.id.switchLockStartTime;
      SwitchMaterial switchLockStartTime = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchLockStartTime == null) {
        break missingId;
      }

      id = R.id.switchSyncSource;
      SwitchMaterial switchSyncSource = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchSyncSource == null) {
        break missingId;
      }

      id = R.id.tvPauseLimitVal;
      TextView tvPauseLimitVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPauseLimitVal == null) {
        break missingId;
      }

      id = R.id.tvRestDuration;
      TextView tvRestDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestDuration == null) {
        break missingId;
      }

      id = R.id.tvSyncSourceDesc;
      TextView tvSyncSourceDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSyncSourceDesc == null) {
        break missingId;
      }

      // Reached only after all eight checks pass.
      return new BottomSheetTapasyaSettingsBinding((LinearLayout) rootView, btnSaveSettings,
          sliderPauseLimit, sliderTargetTime, switchLockStartTime, switchSyncSource,
          tvPauseLimitVal, tvRestDuration, tvSyncSourceDesc);
    }
    // Example: if only tvRestDuration is absent, the six earlier lookups succeed, id is left at
    // R.id.tvRestDuration, and its resource name becomes the message suffix. The final lookup for
    // tvSyncSourceDesc never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
