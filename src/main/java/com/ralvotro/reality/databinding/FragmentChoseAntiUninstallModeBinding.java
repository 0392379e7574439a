/*
 * Binds the fragment_chose_anti_uninstall_mode layout: a ConstraintLayout root with a Button, a
 * RadioGroup, two RadioButtons named passMode and timedMode, and a TextView. inflate makes the
 * tree and bind looks up the five children in declaration order. bind returns a binding, or throws
 * for the first ID that is absent.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvotro.reality.R;

/**
 * Fields are final and public, so callers read the views directly. The class attaches no listeners
 * and reads no selection; that is left to the code using it.
 */
public final class FragmentChoseAntiUninstallModeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RadioButton passMode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RadioButton timedMode;

  private FragmentChoseAntiUninstallModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull RadioButton passMode, @NonNull RadioGroup radioGroup,
      @NonNull TextView textView5, @NonNull RadioButton timedMode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.passMode = passMode;
    this.radioGroup = radioGroup;
    this.textView5 = textView5;
    this.timedMode = timedMode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoseAntiUninstallModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoseAntiUninstallModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. It is attached on the next lines
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chose_anti_uninstall_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoseAntiUninstallModeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Example: if radioGroup is absent, btnNext and passMode are found and id becomes
    // R.id.radioGroup. The break then skips textView5 and timedMode, and the message ends in
    // id/radioGroup.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.passMode;
      RadioButton passMode = ViewBindings.findChildViewById(rootView, R.id.passMode);
      if (passMode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.timedMode;
      RadioButton timedMode = ViewBindings.findChildViewById(rootView, R.id.timedMode);
      if (timedMode == null) {
        break missingId;
      }

      return new FragmentChoseAntiUninstallModeBinding((ConstraintLayout) rootView, btnNext,
          passMode, radioGroup, textView5, timedMode);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message. If
    // the ID has no name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
