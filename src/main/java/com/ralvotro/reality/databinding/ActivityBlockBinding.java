/*
 * Maps R.layout.activity_block to a FrameLayout root and four required views, which bind looks up
 * in alphabetical id order and hands to the private constructor. inflate delegates to bind, which
 * either returns a fully populated binding or throws, naming the first id it cannot find.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

public final class ActivityBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnEmergency is typed as a TextView, not a Button or MaterialButton, so only TextView methods
   * are available through this field even if the layout uses a subclass.
   */
  @NonNull
  public final TextView btnEmergency;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReason;

  private ActivityBlockBinding(@NonNull FrameLayout rootView, @NonNull TextView btnEmergency,
      @NonNull MaterialButton btnHome, @NonNull TextView tvMessage, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnEmergency = btnEmergency;
    this.btnHome = btnHome;
    this.tvMessage = tvMessage;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; with attachToParent true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnEmergency;
      TextView btnEmergency = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergency == null) {
        break missingId;
      }

      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups, so a root of another type with every id
      // present throws ClassCastException here.
      return new ActivityBlockBinding((FrameLayout) rootView, btnEmergency, btnHome, tvMessage,
          tvReason);
    }
    // For instance, with tvMessage absent and the two buttons present, id is R.id.tvMessage when
    // the break lands here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
