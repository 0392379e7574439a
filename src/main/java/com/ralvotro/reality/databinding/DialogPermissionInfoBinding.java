/*
 * Binds R.layout.dialog_permission_info to public fields: a ScrollView containing three Buttons,
 * two TextViews and three MaterialTextViews. inflate builds the tree and delegates to bind. bind
 * resolves eight ids in a fixed order, from btnAccept to title, and either constructs the binding
 * or throws NullPointerException with the first missing id's name. The class holds references only
 * and adds no listeners or text.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.ralvotro.reality.R;

public final class DialogPermissionInfoBinding {
  /**
   * Private; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * btnAccept, btnGuide and btnReject share the Button type, so the compiler would not catch two
   * of them swapped in the constructor call.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnGuide;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView desc;

  /**
   * point1, point2 and textView10 must be MaterialTextView. A plain TextView under one of those
   * ids fails bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final MaterialTextView point1;

  @NonNull
  public final MaterialTextView point2;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final TextView title;

  private DialogPermissionInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnAccept,
      @NonNull Button btnGuide, @NonNull Button btnReject, @NonNull TextView desc,
      @NonNull MaterialTextView point1, @NonNull MaterialTextView point2,
      @NonNull MaterialTextView textView10, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnGuide = btnGuide;
    this.btnReject = btnReject;
    this.desc = desc;
    this.point1 = point1;
    this.point2 = point2;
    this.textView10 = textView10;
    this.title = title;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the ScrollView root comes back for the cast in bind.
    View root = inflater.inflate(R.layout.dialog_permission_info, parent, false);
    // addView is called on parent, so parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The order of these lookups sets which id the exception names: desc is checked before the
      // three MaterialTextViews, and title last.
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      Button btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.point1;
      MaterialTextView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      MaterialTextView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after all eight lookups. A root that is not a ScrollView throws ClassCastException
      // here.
      return new DialogPermissionInfoBinding((ScrollView) rootView, btnAccept, btnGuide, btnReject,
          desc, point1, point2, textView10, title);
    }
    // For example, with point2 and title both missing, the message names point2, since the lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
