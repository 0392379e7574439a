/*
 * Binds the dialog_calendar_settings layout, whose root is a LinearLayout, to two MaterialButtons,
 * a title TextView and a SwitchMaterial. Callers get an instance either through inflate or by
 * passing an already inflated root to bind. bind resolves the four views by ID in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class DialogCalendarSettingsBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnDisconnect;

  public final MaterialButton btnSelectCalendars;

  public final TextView dialogTitle;

  /**
   * If the layout holds a view of another type under this ID, the assignment in bind fails with a
   * ClassCastException rather than with the missing-view error.
   */
  public final SwitchMaterial switchAutoSync;

  private DialogCalendarSettingsBinding(LinearLayout rootView,
      MaterialButton btnDisconnect, MaterialButton btnSelectCalendars,
      TextView dialogTitle, SwitchMaterial switchAutoSync) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnSelectCalendars = btnSelectCalendars;
    this.dialogTitle = dialogTitle;
    this.switchAutoSync = switchAutoSync;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root built without a parent; the caller is responsible for placing it.
   */
  public static DialogCalendarSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCalendarSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters; attachToRoot false keeps the returned
    // view the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_calendar_settings, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCalendarSettingsBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If both buttons are missing, btnDisconnect is reported, because it is looked up first.
    missingId: {
      id = R.id.btnDisconnect;
      MaterialButton btnDisconnect = ViewBindings.findChildViewById(rootView, R.id.btnDisconnect);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnSelectCalendars;
      MaterialButton btnSelectCalendars = ViewBindings.findChildViewById(rootView, R.id.btnSelectCalendars);
      if (btnSelectCalendars == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.switchAutoSync;
      SwitchMaterial switchAutoSync = ViewBindings.findChildViewById(rootView, R.id.switchAutoSync);
      if (switchAutoSync == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException for a root of any other type.
      return new DialogCalendarSettingsBinding((LinearLayout) rootView, btnDisconnect,
          btnSelectCalendars, dialogTitle, switchAutoSync);
    }
    // getResourceName gives the "package:type/name" form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
