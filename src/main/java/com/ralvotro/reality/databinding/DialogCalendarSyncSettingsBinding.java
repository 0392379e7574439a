/*
 * Collects the views of R.layout.dialog_calendar_sync_settings into one object, with a
 * LinearLayout root holding two Buttons and two TextViews. Both inflate overloads build the tree
 * and pass its root to bind. bind finds each child by id and builds the instance through the
 * private constructor, so no instance exists with a missing child. Callers show getRoot() and then
 * use the public fields directly.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.reality.R;

public final class DialogCalendarSyncSettingsBinding {
  /**
   * Kept private; getRoot returns the same LinearLayout that bind received after its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConnectCalendar;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogCalendarSyncSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConnectCalendar,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConnectCalendar = btnConnectCalendar;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarSyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams, and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarSyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so parent only supplies layout params.
    // With true, inflate would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_calendar_sync_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarSyncSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Each failed lookup breaks straight to the throw after this block, so reaching the return
    // means all four children were found.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConnectCalendar;
      Button btnConnectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCalendar == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A View of another type passed to bind
      // fails here with ClassCastException, after every lookup has succeeded.
      return new DialogCalendarSyncSettingsBinding((LinearLayout) rootView, btnCancel,
          btnConnectCalendar, dialogMessage, dialogTitle);
    }
    // Only the first missing id in lookup order is reported. With both btnCancel and
    // btnConnectCalendar absent, the message names btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
