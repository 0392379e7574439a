/*
 * Gives typed access to the views of one item_usage_limit_app card: an icon, a name, a limit text
 * and two image buttons. Both inflate overloads end in bind, which must find all five children
 * before the private constructor runs, so callers never get a half-filled binding. The binding
 * keeps only view references; wiring the edit and delete buttons or filling the texts is left to
 * whoever holds it.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemUsageLimitAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * btnDelete and btnEdit are ImageButtons here, while ItemWebsiteBinding types the same
   * btn_delete id as ImageView, so each layout fixes the type on its own.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView tvLimitInfo;

  private ItemUsageLimitAppBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnEdit, @NonNull TextView tvLimitInfo) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvLimitInfo = tvLimitInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageLimitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageLimitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params made for that
    // parent; the attach, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_usage_limit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageLimitAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_limit_info;
      TextView tvLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a MaterialCardView or the
      // cast throws ClassCastException.
      return new ItemUsageLimitAppBinding((MaterialCardView) rootView, appIcon, appName, btnDelete,
          btnEdit, tvLimitInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
