/*
 * Gives typed access to the six required views of activity_adb_setup under a CoordinatorLayout
 * root. inflate inflates the layout without attaching it, attaches it to parent if asked, and then
 * calls bind. bind searches the tree for each id in turn and casts each hit to its declared type;
 * the first id with no view stops the search and throws a NullPointerException naming that id. The
 * toolbar here is the AppCompat Toolbar class, not the Material one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

public final class ActivityAdbSetupBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnCheckStatus;

  /**
   * This is declared as an ImageView, so any ImageView subclass in the layout passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView btnCopyCmd1;

  @NonNull
  public final ImageView btnCopyCmd2;

  @NonNull
  public final MaterialButton btnOpenDevSettings;

  /**
   * This is the androidx.appcompat Toolbar type, and the view under R.id.toolbar must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStatusResult;

  /**
   * Two ImageView and two MaterialButton parameters sit side by side, so swapping btnCopyCmd1 and
   * btnCopyCmd2 in the call would compile without complaint.
   */
  private ActivityAdbSetupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCheckStatus, @NonNull ImageView btnCopyCmd1,
      @NonNull ImageView btnCopyCmd2, @NonNull MaterialButton btnOpenDevSettings,
      @NonNull Toolbar toolbar, @NonNull TextView tvStatusResult) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.btnCopyCmd1 = btnCopyCmd1;
    this.btnCopyCmd2 = btnCopyCmd2;
    this.btnOpenDevSettings = btnOpenDevSettings;
    this.toolbar = toolbar;
    this.tvStatusResult = tvStatusResult;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdbSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_width and layout_height are not applied by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdbSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_adb_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdbSetupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups go in field order; if btnCopyCmd2 and tvStatusResult are both missing, the message
    // names btnCopyCmd2.
    missingId: {
      id = R.id.btnCheckStatus;
      MaterialButton btnCheckStatus = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnCopyCmd1;
      ImageView btnCopyCmd1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCmd1 == null) {
        break missingId;
      }

      id = R.id.btnCopyCmd2;
      ImageView btnCopyCmd2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCmd2 == null) {
        break missingId;
      }

      id = R.id.btnOpenDevSettings;
      MaterialButton btnOpenDevSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDevSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatusResult;
      TextView tvStatusResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusResult == null) {
        break missingId;
      }

      // This is reached only when all six views were found; casting rootView assumes it is the
      // CoordinatorLayout root of activity_adb_setup.
      return new ActivityAdbSetupBinding((CoordinatorLayout) rootView, btnCheckStatus, btnCopyCmd1,
          btnCopyCmd2, btnOpenDevSettings, toolbar, tvStatusResult);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
