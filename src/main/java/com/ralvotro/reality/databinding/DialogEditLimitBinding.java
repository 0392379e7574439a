/*
 * Binds the R.layout.dialog_edit_limit tree, a LinearLayout root with a Slider and a TextView, to
 * typed fields. inflate delegates to bind. bind throws NullPointerException, naming the missing
 * id, if either child cannot be found.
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

import com.google.android.material.slider.Slider;
import com.ralvotro.reality.R;

public final class DialogEditLimitBinding {
  /**
   * Returned by getRoot and not otherwise exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here links the slider to tvLimitValue, so any syncing between them has to be wired by
   * the caller.
   */
  @NonNull
  public final Slider sliderLimit;

  @NonNull
  public final TextView tvLimitValue;

  private DialogEditLimitBinding(@NonNull LinearLayout rootView, @NonNull Slider sliderLimit,
      @NonNull TextView tvLimitValue) {
    this.rootView = rootView;
    this.sliderLimit = sliderLimit;
    this.tvLimitValue = tvLimitValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when parent is given, it supplies layout params only.
    View root = inflater.inflate(R.layout.dialog_edit_limit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLimitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // Looked up first, so if both children are absent the exception names sliderLimit.
      id = R.id.sliderLimit;
      Slider sliderLimit = ViewBindings.findChildViewById(rootView, id);
      if (sliderLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitValue;
      TextView tvLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitValue == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind must receive the root of this layout, not one of its
      // children.
      return new DialogEditLimitBinding((LinearLayout) rootView, sliderLimit, tvLimitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
