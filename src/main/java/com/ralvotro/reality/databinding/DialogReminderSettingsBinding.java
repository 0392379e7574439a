/*
 * Collects the views of R.layout.dialog_reminder_settings into one object: a ScrollView holding
 * one TextInputEditText, two Sliders, four SwitchMaterial toggles and two TextViews. Both inflate
 * overloads produce the tree and pass its root to bind. bind resolves nine ids in a fixed order
 * and builds the binding only when all are found. Otherwise it throws NullPointerException naming
 * the first missing id. The binding stores references and sets no values or listeners.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogReminderSettingsBinding {
  /**
   * Private; read through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText etDefaultUrl;

  /**
   * The two sliders share a type, as do the four switches and the two TextViews. Argument order in
   * the constructor call below is therefore all that ties each field to its id.
   */
  @NonNull
  public final Slider sliderOffset;

  @NonNull
  public final Slider sliderSnooze;

  @NonNull
  public final SwitchMaterial switchAutoSnooze;

  /**
   * The four switches are independent fields, and this class applies no dependency between them.
   */
  @NonNull
  public final SwitchMaterial switchLoop;

  @NonNull
  public final SwitchMaterial switchSnooze;

  @NonNull
  public final SwitchMaterial switchVibrate;

  /**
   * Nothing here updates tvOffsetValue or tvSnoozeValue from the sliders; callers must wire that.
   */
  @NonNull
  public final TextView tvOffsetValue;

  @NonNull
  public final TextView tvSnoozeValue;

  private DialogReminderSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText etDefaultUrl, @NonNull Slider sliderOffset,
      @NonNull Slider sliderSnooze, @NonNull SwitchMaterial switchAutoSnooze,
      @NonNull SwitchMaterial switchLoop, @NonNull SwitchMaterial switchSnooze,
      @NonNull SwitchMaterial switchVibrate, @NonNull TextView tvOffsetValue,
      @NonNull TextView tvSnoozeValue) {
    this.rootView = rootView;
    this.etDefaultUrl = etDefaultUrl;
    this.sliderOffset = sliderOffset;
    this.sliderSnooze = sliderSnooze;
    this.switchAutoSnooze = switchAutoSnooze;
    this.switchLoop = switchLoop;
    this.switchSnooze = switchSnooze;
    this.switchVibrate = switchVibrate;
    this.tvOffsetValue = tvOffsetValue;
    this.tvSnoozeValue = tvSnoozeValue;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the ScrollView root even when parent is given.
    // parent then only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_reminder_settings, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // etDefaultUrl is checked first, then the sliders, the switches and the TextViews. The first
      // null among them ends the block.
      id = R.id.etDefaultUrl;
      TextInputEditText etDefaultUrl = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultUrl == null) {
        break missingId;
      }

      id = R.id.sliderOffset;
      Slider sliderOffset = ViewBindings.findChildViewById(rootView, id);
      if (sliderOffset == null) {
        break missingId;
      }

      id = R.id.sliderSnooze;
      Slider sliderSnooze = ViewBindings.findChildViewById(rootView, id);
      if (sliderSnooze == null) {
        break missingId;
      }

      id = R.id.switchAutoSnooze;
      SwitchMaterial switchAutoSnooze = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoSnooze == null) {
        break missingId;
      }

      id = R.id.switchLoop;
      SwitchMaterial switchLoop = ViewBindings.findChildViewById(rootView, id);
      if (switchLoop == null) {
        break missingId;
      }

      id = R.id.switchSnooze;
      SwitchMaterial switchSnooze = ViewBindings.findChildViewById(rootView, id);
      if (switchSnooze == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchMaterial switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      id = R.id.tvOffsetValue;
      TextView tvOffsetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetValue == null) {
        break missingId;
      }

      id = R.id.tvSnoozeValue;
      TextView tvSnoozeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeValue == null) {
        break missingId;
      }

      // The ScrollView cast assumes bind got this layout's root; another View type throws
      // ClassCastException.
      return new DialogReminderSettingsBinding((ScrollView) rootView, etDefaultUrl, sliderOffset,
          sliderSnooze, switchAutoSnooze, switchLoop, switchSnooze, switchVibrate, tvOffsetValue,
          tvSnoozeValue);
    }
    // For example, a layout missing both switchLoop and tvSnoozeValue reports only switchLoop,
    // because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
