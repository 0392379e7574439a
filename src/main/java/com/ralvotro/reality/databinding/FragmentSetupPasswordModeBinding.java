/*
 * Binds the fragment_setup_password_mode layout: a LinearLayout root with a Button, a CheckBox, a
 * TextInputEditText, a TextInputLayout and two TextViews. inflate creates the view tree and bind
 * finds the six children by ID. bind returns a binding whose public fields expose the views, or
 * throws a NullPointerException naming the first ID not found. The binding reads no text and sets
 * no listeners.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.R;

public final class FragmentSetupPasswordModeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextPass;

  @NonNull
  public final CheckBox cbBlockChanges;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every argument.
   */
  private FragmentSetupPasswordModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextPass, @NonNull CheckBox cbBlockChanges,
      @NonNull TextInputEditText password, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnNextPass = btnNextPass;
    this.cbBlockChanges = cbBlockChanges;
    this.password = password;
    this.textInputLayout3 = textInputLayout3;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPasswordModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPasswordModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_password_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPasswordModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNextPass;
      Button btnNextPass = ViewBindings.findChildViewById(rootView, R.id.btnNextPass);
      if (btnNextPass == null) {
        break missingId;
      }

      // This ID is cb_block_changes in snake_case, unlike the camelCase IDs around it; the field
      // name cbBlockChanges is derived from it.
      id = R.id.cb_block_changes;
      CheckBox cbBlockChanges = ViewBindings.findChildViewById(rootView, R.id.cb_block_changes);
      if (cbBlockChanges == null) {
        break missingId;
      }

      // The TextInputEditText and the TextInputLayout are each looked up by their own ID. Removing
      // the ID from either one in the layout makes bind throw.
      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, R.id.textInputLayout3);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      // Example: with textView6 absent, the five earlier lookups pass and id becomes
      // R.id.textView6. The exception message then ends in id/textView6.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type. Any other root type fails here with
      // ClassCastException.
      return new FragmentSetupPasswordModeBinding((LinearLayout) rootView, btnNextPass, cbBlockChanges,
          password, textInputLayout3, textView3, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
