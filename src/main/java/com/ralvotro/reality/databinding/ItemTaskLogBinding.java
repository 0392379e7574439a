/*
 * Wraps one inflated item_task_log card and gives typed references to its status image and two
 * text views, so callers read fields instead of searching the view tree each time. Either inflate
 * overload builds the view from the layout and passes it to bind. bind looks up each child id in
 * turn and calls the private constructor only after all three are found. Code that already holds
 * an inflated view can call bind directly. The resulting object is immutable and holds nothing
 * beyond these view references.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemTaskLogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgLogStatus;

  @NonNull
  public final TextView tvLogDetails;

  @NonNull
  public final TextView tvLogTitle;

  private ItemTaskLogBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgLogStatus, @NonNull TextView tvLogDetails,
      @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.imgLogStatus = imgLogStatus;
    this.tvLogDetails = tvLogDetails;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit it, while the decision to attach is made just below.
    View root = inflater.inflate(R.layout.item_task_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_log_status;
      ImageView imgLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLogStatus == null) {
        break missingId;
      }

      id = R.id.tv_log_details;
      TextView tvLogDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDetails == null) {
        break missingId;
      }

      id = R.id.tv_log_title;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      return new ItemTaskLogBinding((MaterialCardView) rootView, imgLogStatus, tvLogDetails,
          tvLogTitle);
    }
    // id still holds the lookup that failed, so the message reads like
    // "com.ralvotro.reality:id/tv_log_title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
