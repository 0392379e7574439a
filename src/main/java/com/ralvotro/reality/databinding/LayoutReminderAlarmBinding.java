/*
 * Binds layout_reminder_alarm, a FrameLayout whose children include: an icon; a handle image; time
 * and title texts; snooze and dismiss labels; an auto snooze text; and two plain Views named as
 * snooze and dismiss zones. inflate builds the layout from its resource, and bind resolves all
 * nine children before constructing the binding, throwing on the first one absent. Holders get a
 * direct field for each child. Positions, touch handling and text are set by the code that owns
 * the binding, not here.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotro.reality.R;

public final class LayoutReminderAlarmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAutoSnooze;

  @NonNull
  public final TextView tvDismissLabel;

  @NonNull
  public final TextView tvSnoozeLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewDismissZone and viewSnoozeZone are typed as plain View, so any widget with those ids
   * satisfies bind; nothing here checks their subclass.
   */
  @NonNull
  public final View viewDismissZone;

  @NonNull
  public final View viewSnoozeZone;

  /**
   * Several parameters share a type (two ImageViews, five TextViews, two Views), so the compiler
   * does not catch a reordered call, and bind must pass them in this order.
   */
  private LayoutReminderAlarmBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHandle,
      @NonNull ImageView ivIcon, @NonNull TextView tvAutoSnooze, @NonNull TextView tvDismissLabel,
      @NonNull TextView tvSnoozeLabel, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewDismissZone, @NonNull View viewSnoozeZone) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.ivIcon = ivIcon;
    this.tvAutoSnooze = tvAutoSnooze;
    this.tvDismissLabel = tvDismissLabel;
    this.tvSnoozeLabel = tvSnoozeLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDismissZone = viewDismissZone;
    this.viewSnoozeZone = viewSnoozeZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated FrameLayout. The view is added to parent
    // only if attachToParent is set, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_reminder_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderAlarmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go ivHandle, ivIcon, tvAutoSnooze, tvDismissLabel, tvSnoozeLabel, tvTime, tvTitle,
      // viewDismissZone, viewSnoozeZone; if tvTitle and ivIcon are both missing, the message names
      // ivIcon.
      id = R.id.ivHandle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAutoSnooze;
      TextView tvAutoSnooze = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSnooze == null) {
        break missingId;
      }

      id = R.id.tvDismissLabel;
      TextView tvDismissLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissLabel == null) {
        break missingId;
      }

      id = R.id.tvSnoozeLabel;
      TextView tvSnoozeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoozeLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDismissZone;
      View viewDismissZone = ViewBindings.findChildViewById(rootView, id);
      if (viewDismissZone == null) {
        break missingId;
      }

      id = R.id.viewSnoozeZone;
      View viewSnoozeZone = ViewBindings.findChildViewById(rootView, id);
      if (viewSnoozeZone == null) {
        break missingId;
      }

      // All nine children were found; the root must itself be a FrameLayout or this cast throws
      // ClassCastException.
      return new LayoutReminderAlarmBinding((FrameLayout) rootView, ivHandle, ivIcon, tvAutoSnooze,
          tvDismissLabel, tvSnoozeLabel, tvTime, tvTitle, viewDismissZone, viewSnoozeZone);
    }
    // getResourceName yields package:type/entry, for example "com.ralvotro.reality:id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
