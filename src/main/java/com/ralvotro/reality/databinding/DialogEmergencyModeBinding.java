/*
 * Holds the views of R.layout.dialog_emergency_mode, whose root is a MaterialCardView containing
 * two MaterialButtons and a TextView. Either inflate overload creates the tree and passes it to
 * bind. bind finds the three children by id, in order, and returns a binding. Otherwise it throws
 * NullPointerException with the name of the first id it could not find.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class DialogEmergencyModeBinding {
  /**
   * Typed as MaterialCardView because bind casts the given root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * A plain TextView; this class never sets its text.
   */
  @NonNull
  public final TextView tvRemaining;

  private DialogEmergencyModeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnActivate, @NonNull MaterialButton btnCancel,
      @NonNull TextView tvRemaining) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnCancel = btnCancel;
    this.tvRemaining = tvRemaining;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmergencyModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the card itself, which bind needs for its
    // cast. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_emergency_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmergencyModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The check order is btnActivate, btnCancel, tvRemaining, and it decides which id the
      // exception reports.
      id = R.id.btnActivate;
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      return new DialogEmergencyModeBinding((MaterialCardView) rootView, btnActivate, btnCancel,
          tvRemaining);
    }
    // If id has no resource name, getResourceName throws its own NotFoundException instead of
    // reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
