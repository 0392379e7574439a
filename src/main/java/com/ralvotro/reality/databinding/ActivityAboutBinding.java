/*
 * Holds typed references to the views of the activity_about layout, so callers reach each widget
 * through a field instead of an id lookup. To get an instance, either call inflate, which inflates
 * the layout and hands its root to bind, or call bind on a root already inflated from that layout.
 * bind looks up each required child in a fixed order and throws on the first one it cannot find,
 * so every field of a returned instance is set. The header section is not a plain view: it is
 * wrapped in its own IncludeStandardHeaderBinding, which is built from the view found under
 * includeHeader.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralvotro.reality.R;

public final class ActivityAboutBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type throws
   * ClassCastException there; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnContact;

  @NonNull
  public final LinearLayout btnGithub;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnSourceCode;

  @NonNull
  public final MaterialButton btnSupportUs;

  @NonNull
  public final LinearLayout btnWebsite;

  @NonNull
  public final MaterialCardView cardSupportUs;

  /**
   * This is a nested binding, not a raw view, so callers reach the header's own widgets through
   * it.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed.
   * Arguments are positional, and btnContact, btnGithub and btnWebsite share the type
   * LinearLayout, so swapping two of them in the call would still compile.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnContact,
      @NonNull LinearLayout btnGithub, @NonNull TextView btnPrivacyPolicy,
      @NonNull TextView btnSourceCode, @NonNull MaterialButton btnSupportUs,
      @NonNull LinearLayout btnWebsite, @NonNull MaterialCardView cardSupportUs,
      @NonNull IncludeStandardHeaderBinding includeHeader, @NonNull ShapeableImageView ivAppIcon,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnGithub = btnGithub;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSourceCode = btnSourceCode;
    this.btnSupportUs = btnSupportUs;
    this.btnWebsite = btnWebsite;
    this.cardSupportUs = cardSupportUs;
    this.includeHeader = includeHeader;
    this.ivAppIcon = ivAppIcon;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for, so the root's
    // layout_width and layout_height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout
    // root itself, and it is added by hand afterwards. Passing parent still lets the inflater
    // build matching LayoutParams. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The lookups run in this order, so if both btnGithub and tvVersion are missing, the error
    // names btnGithub, because the first null stops the search.
    missingId: {
      id = R.id.btnContact;
      // The cast throws ClassCastException if the view with this id is not a LinearLayout.
      LinearLayout btnContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnGithub;
      LinearLayout btnGithub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGithub == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSourceCode;
      TextView btnSourceCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSourceCode == null) {
        break missingId;
      }

      id = R.id.btnSupportUs;
      MaterialButton btnSupportUs = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSupportUs == null) {
        break missingId;
      }

      id = R.id.btnWebsite;
      LinearLayout btnWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWebsite == null) {
        break missingId;
      }

      id = R.id.cardSupportUs;
      MaterialCardView cardSupportUs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSupportUs == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The header's own bind runs only after the include view is found, and it can throw for
      // views missing inside the header.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.ivAppIcon;
      ShapeableImageView ivAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view.
      return new ActivityAboutBinding((ConstraintLayout) rootView, btnContact, btnGithub,
          btnPrivacyPolicy, btnSourceCode, btnSupportUs, btnWebsite, cardSupportUs,
          binding_includeHeader, ivAppIcon, tvVersion);
    }
    // The numeric id is turned into its full resource name in package:type/entry form, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
