/*
 * Holds typed references to the six child views of the activity_amoled_focus layout, including the
 * custom WaterWaveView, plus its ConstraintLayout root. inflate builds the tree from that layout
 * and passes the root to bind, which looks up each id in turn and builds the instance only when
 * all are found; the first missing id is reported in a NullPointerException.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;
import com.ralvotro.reality.ui.view.WaterWaveView;

public final class ActivityAmoledFocusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnAction;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton btnStop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed as the app's own WaterWaveView, so the view with id wave_view in the layout must be that
   * class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WaterWaveView waveView;

  private ActivityAmoledFocusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton btnAction, @NonNull ImageView btnBack,
      @NonNull FloatingActionButton btnStop, @NonNull TextView tvStatus, @NonNull TextView tvTimer,
      @NonNull WaterWaveView waveView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnStop = btnStop;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.waveView = waveView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityAmoledFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmoledFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root instead of parent;
    // attaching, if asked for, is done with addView just after.
    View root = inflater.inflate(R.layout.activity_amoled_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmoledFocusBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it set to the first
    // view that was not found, and the views after it are not searched.
    missingId: {
      id = R.id.btn_action;
      ExtendedFloatingActionButton btnAction = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      FloatingActionButton btnStop = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaterWaveView waveView = (WaterWaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      return new ActivityAmoledFocusBinding((ConstraintLayout) rootView, btnAction, btnBack,
          btnStop, tvStatus, tvTimer, waveView);
    }
    // Converts the failed id into its full resource name for the message; for example a missing
    // tv_timer is reported with a name ending in :id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
