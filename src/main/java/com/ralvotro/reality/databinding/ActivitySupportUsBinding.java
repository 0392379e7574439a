/*
 * Holds typed references to the views of the activity_support_us layout. These are eight buttons,
 * two TextInputEditText fields with two TextInputLayout views, a scroll view, a toolbar and a text
 * view. A caller gets an instance from inflate, which inflates the layout and hands the root to
 * bind, or from bind on an existing tree. bind looks up all 15 children by ID, then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first
 * absent view.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.R;

public final class ActivitySupportUsBinding implements ViewBinding {
  /**
   * The root, stored as the ConstraintLayout that bind casts it to; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and lookups run btnAmount100, btnAmount1000, btnAmount50, btnAmount500, so when more
   * than one is absent, the error names btnAmount100's ID first.
   */
  @NonNull
  public final MaterialButton btnAmount100;

  @NonNull
  public final MaterialButton btnAmount1000;

  @NonNull
  public final MaterialButton btnAmount50;

  @NonNull
  public final MaterialButton btnAmount500;

  @NonNull
  public final MaterialButton btnCopyUpi;

  @NonNull
  public final MaterialButton btnCopyUpiInline;

  @NonNull
  public final MaterialButton btnGenerateQr;

  @NonNull
  public final MaterialButton btnOpenUpiApp;

  /**
   * etAmount and etNote are bound separately from tilAmount and tilNote; bind does not check how
   * these views are nested relative to each other.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilNote;

  /**
   * Typed as the androidx.appcompat Toolbar, so the lookup fails with a ClassCastException if the
   * layout declares a different class under this ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStoryAnimated;

  /**
   * Private, and it takes the 15 views in field order. Eight of them are MaterialButtons, so keep
   * this order in step with the call at the end of bind to avoid silently swapping buttons.
   */
  private ActivitySupportUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAmount100, @NonNull MaterialButton btnAmount1000,
      @NonNull MaterialButton btnAmount50, @NonNull MaterialButton btnAmount500,
      @NonNull MaterialButton btnCopyUpi, @NonNull MaterialButton btnCopyUpiInline,
      @NonNull MaterialButton btnGenerateQr, @NonNull MaterialButton btnOpenUpiApp,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etNote,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilNote, @NonNull Toolbar toolbar,
      @NonNull TextView tvStoryAnimated) {
    this.rootView = rootView;
    this.btnAmount100 = btnAmount100;
    this.btnAmount1000 = btnAmount1000;
    this.btnAmount50 = btnAmount50;
    this.btnAmount500 = btnAmount500;
    this.btnCopyUpi = btnCopyUpi;
    this.btnCopyUpiInline = btnCopyUpiInline;
    this.btnGenerateQr = btnGenerateQr;
    this.btnOpenUpiApp = btnOpenUpiApp;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.scrollView = scrollView;
    this.tilAmount = tilAmount;
    this.tilNote = tilNote;
    this.toolbar = toolbar;
    this.tvStoryAnimated = tvStoryAnimated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout's root comes back, and parent only supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_support_us, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so a bind
    // failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's ConstraintLayout as root; a root of another type gets through all
   * lookups and then fails at the cast.
   */
  @NonNull
  public static ActivitySupportUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID leaves the block
    // and is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so the error path can name the exact view that was
      // missing.
      id = R.id.btnAmount100;
      MaterialButton btnAmount100 = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount100 == null) {
        break missingId;
      }

      id = R.id.btnAmount1000;
      MaterialButton btnAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount1000 == null) {
        break missingId;
      }

      id = R.id.btnAmount50;
      MaterialButton btnAmount50 = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount50 == null) {
        break missingId;
      }

      id = R.id.btnAmount500;
      MaterialButton btnAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount500 == null) {
        break missingId;
      }

      id = R.id.btnCopyUpi;
      MaterialButton btnCopyUpi = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUpi == null) {
        break missingId;
      }

      id = R.id.btnCopyUpiInline;
      MaterialButton btnCopyUpiInline = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUpiInline == null) {
        break missingId;
      }

      id = R.id.btnGenerateQr;
      MaterialButton btnGenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQr == null) {
        break missingId;
      }

      id = R.id.btnOpenUpiApp;
      MaterialButton btnOpenUpiApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenUpiApp == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilNote;
      TextInputLayout tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStoryAnimated;
      TextView tvStoryAnimated = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryAnimated == null) {
        break missingId;
      }

      // Reached only after all 15 lookups have succeeded.
      return new ActivitySupportUsBinding((ConstraintLayout) rootView, btnAmount100, btnAmount1000,
          btnAmount50, btnAmount500, btnCopyUpi, btnCopyUpiInline, btnGenerateQr, btnOpenUpiApp,
          etAmount, etNote, scrollView, tilAmount, tilNote, toolbar, tvStoryAnimated);
    }
    // For example, if btnGenerateQr is absent, id still holds R.id.btnGenerateQr, and the message
    // ends with :id/btnGenerateQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
