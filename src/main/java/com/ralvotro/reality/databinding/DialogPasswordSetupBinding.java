/*
 * Wraps R.layout.dialog_password_setup, a LinearLayout root holding one TextInputEditText exposed
 * as etPassword. inflate creates the tree and calls bind. bind either finds etPassword beneath the
 * root or throws NullPointerException naming its id.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogPasswordSetupBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view only; reading or checking its text is left to callers.
   */
  @NonNull
  public final TextInputEditText etPassword;

  private DialogPasswordSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPassword) {
    this.rootView = rootView;
    this.etPassword = etPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_password_setup, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordSetupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // With a single lookup, any failure names etPassword. The cast needs a LinearLayout root.
      return new DialogPasswordSetupBinding((LinearLayout) rootView, etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
