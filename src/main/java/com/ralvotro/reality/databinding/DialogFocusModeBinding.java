/*
 * Binds R.layout.dialog_focus_mode to public fields: a ScrollView with two RadioButtons, a
 * RadioGroup, two HorizontalNumberPicker views and two TextViews. inflate produces the tree and
 * delegates to bind. bind resolves seven ids in a fixed order and either constructs the binding or
 * throws NullPointerException naming the first missing one. The children may sit at any depth
 * below the root, since each lookup searches beneath it.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.reality.R;
import com.ralvotro.reality.views.HorizontalNumberPicker;

public final class DialogFocusModeBinding {
  /**
   * Private; getRoot hands back this ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * blockAll and blockSelected are separate fields, and the binding does not track which one is
   * checked. Callers read modeType or each button themselves.
   */
  @NonNull
  public final RadioButton blockAll;

  @NonNull
  public final RadioButton blockSelected;

  /**
   * If the view under this id is not a HorizontalNumberPicker, the assignment in bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final HorizontalNumberPicker focusModeHoursPicker;

  @NonNull
  public final HorizontalNumberPicker focusModeMinsPicker;

  @NonNull
  public final RadioGroup modeType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView24;

  private DialogFocusModeBinding(@NonNull ScrollView rootView, @NonNull RadioButton blockAll,
      @NonNull RadioButton blockSelected, @NonNull HorizontalNumberPicker focusModeHoursPicker,
      @NonNull HorizontalNumberPicker focusModeMinsPicker, @NonNull RadioGroup modeType,
      @NonNull TextView textView, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.blockAll = blockAll;
    this.blockSelected = blockSelected;
    this.focusModeHoursPicker = focusModeHoursPicker;
    this.focusModeMinsPicker = focusModeMinsPicker;
    this.modeType = modeType;
    this.textView = textView;
    this.textView24 = textView24;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree stays detached here even when a parent is given, so the returned View is this
    // layout's root. Attaching follows only when asked for.
    View root = inflater.inflate(R.layout.dialog_focus_mode, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Resource ids here use underscores (block_all, focus_mode_hours_picker) while the fields
      // use camel case. If an id is renamed in the layout, the matching R.id constant used here
      // must change with it.
      id = R.id.block_all;
      RadioButton blockAll = ViewBindings.findChildViewById(rootView, id);
      if (blockAll == null) {
        break missingId;
      }

      id = R.id.block_selected;
      RadioButton blockSelected = ViewBindings.findChildViewById(rootView, id);
      if (blockSelected == null) {
        break missingId;
      }

      id = R.id.focus_mode_hours_picker;
      HorizontalNumberPicker focusModeHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (focusModeHoursPicker == null) {
        break missingId;
      }

      id = R.id.focus_mode_mins_picker;
      HorizontalNumberPicker focusModeMinsPicker = ViewBindings.findChildViewById(rootView, id);
      if (focusModeMinsPicker == null) {
        break missingId;
      }

      id = R.id.mode_type;
      RadioGroup modeType = ViewBindings.findChildViewById(rootView, id);
      if (modeType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The ScrollView cast requires bind to be
      // given the layout root.
      return new DialogFocusModeBinding((ScrollView) rootView, blockAll, blockSelected,
          focusModeHoursPicker, focusModeMinsPicker, modeType, textView, textView24);
    }
    // For example, if mode_type is absent while the four views before it exist, the message names
    // mode_type, and textView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
