/*
 * Binds the fragment_permissions layout: a ConstraintLayout root with three MaterialCardView views
 * (bg_perm_root, notif_perm_root, usage_perm_root), one ImageView per card, and a MaterialButton.
 * inflate builds the tree and bind resolves the seven children in a fixed order. bind returns a
 * binding, or throws a NullPointerException that names the first absent resource.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

/**
 * Field names are camelCase forms of the layout's snake_case IDs, so bg_perm_icon becomes
 * bgPermIcon. The lookups below use the snake_case R.id names.
 */
public final class FragmentPermissionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPermIcon;

  @NonNull
  public final MaterialCardView bgPermRoot;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView notifPermIcon;

  @NonNull
  public final MaterialCardView notifPermRoot;

  @NonNull
  public final ImageView usagePermIcon;

  @NonNull
  public final MaterialCardView usagePermRoot;

  private FragmentPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgPermIcon, @NonNull MaterialCardView bgPermRoot,
      @NonNull MaterialButton btnNext, @NonNull ImageView notifPermIcon,
      @NonNull MaterialCardView notifPermRoot, @NonNull ImageView usagePermIcon,
      @NonNull MaterialCardView usagePermRoot) {
    this.rootView = rootView;
    this.bgPermIcon = bgPermIcon;
    this.bgPermRoot = bgPermRoot;
    this.btnNext = btnNext;
    this.notifPermIcon = notifPermIcon;
    this.notifPermRoot = notifPermRoot;
    this.usagePermIcon = usagePermIcon;
    this.usagePermRoot = usagePermRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. When attachToParent
    // is true, parent must be non-null because the next lines add the root to it.
    View root = inflater.inflate(R.layout.fragment_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each step stores the ID before searching, so a break carries the right ID. With
    // notif_perm_root missing, id is R.id.notif_perm_root and the message ends in
    // id/notif_perm_root.
    missingId: {
      id = R.id.bg_perm_icon;
      ImageView bgPermIcon = ViewBindings.findChildViewById(rootView, R.id.bg_perm_icon);
      if (bgPermIcon == null) {
        break missingId;
      }

      id = R.id.bg_perm_root;
      MaterialCardView bgPermRoot = ViewBindings.findChildViewById(rootView, R.id.bg_perm_root);
      if (bgPermRoot == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // btnNext is typed MaterialButton here. A view with this ID of an unrelated class would fail
      // the assignment with ClassCastException rather than reach the missing-view path.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.notif_perm_icon;
      ImageView notifPermIcon = ViewBindings.findChildViewById(rootView, R.id.notif_perm_icon);
      if (notifPermIcon == null) {
        break missingId;
      }

      id = R.id.notif_perm_root;
      MaterialCardView notifPermRoot = ViewBindings.findChildViewById(rootView, R.id.notif_perm_root);
      if (notifPermRoot == null) {
        break missingId;
      }

      id = R.id.usage_perm_icon;
      ImageView usagePermIcon = ViewBindings.findChildViewById(rootView, R.id.usage_perm_icon);
      if (usagePermIcon == null) {
        break missingId;
      }

      id = R.id.usage_perm_root;
      MaterialCardView usagePermRoot = ViewBindings.findChildViewById(rootView, R.id.usage_perm_root);
      if (usagePermRoot == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order. Three icon and three card arguments
      // share types, so swapping two of them would compile without complaint.
      return new FragmentPermissionsBinding((ConstraintLayout) rootView, bgPermIcon, bgPermRoot,
          btnNext, notifPermIcon, notifPermRoot, usagePermIcon, usagePermRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
