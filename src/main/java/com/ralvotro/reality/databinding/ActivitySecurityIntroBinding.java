/*
 * Wraps the views of the activity_security_intro layout in one object. inflate builds the layout
 * and passes its root to bind, which finds the button and the text field by id and keeps them,
 * with the LinearLayout root, in final fields. Callers read btnGetStarted and etUserName directly
 * and use getRoot as the content view.
 */
package com.ralvotro.reality.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class ActivitySecurityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final TextInputEditText etUserName;

  private ActivitySecurityIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetStarted, @NonNull TextInputEditText etUserName) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters;
    // attaching is done on the next line instead, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_security_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; reaching the return means both views were found.
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextInputEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      return new ActivitySecurityIntroBinding((LinearLayout) rootView, btnGetStarted, etUserName);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, for
    // example one ending in id/etUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
