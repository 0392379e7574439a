/*
 * Binds overlay_learn_confirm, a CardView with cancel, confirm and scan buttons, two LinearLayout
 * sections named chipsContainer and keywordsSection, and two text views for the current page and
 * selected keywords. inflate builds the card and passes it to bind, which needs all seven children
 * before it constructs the binding. The binding only holds references. Filling chipsContainer or
 * reacting to the buttons is up to the code that owns it.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotro.reality.R;

public final class OverlayLearnConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnScan;

  /**
   * chipsContainer and keywordsSection are exposed as LinearLayouts, so the caller can add child
   * views to them or toggle them as whole sections.
   */
  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final LinearLayout keywordsSection;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvSelectedKeywords;

  /**
   * The three Button parameters come first and share a type, so their order must match the call in
   * bind; a swap would compile and wire the wrong button.
   */
  private OverlayLearnConfirmBinding(@NonNull CardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull Button btnScan, @NonNull LinearLayout chipsContainer,
      @NonNull LinearLayout keywordsSection, @NonNull TextView tvCurrentPage,
      @NonNull TextView tvSelectedKeywords) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnScan = btnScan;
    this.chipsContainer = chipsContainer;
    this.keywordsSection = keywordsSection;
    this.tvCurrentPage = tvCurrentPage;
    this.tvSelectedKeywords = tvSelectedKeywords;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayLearnConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayLearnConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_learn_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayLearnConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in field order, so when btnConfirm and tvCurrentPage are both missing,
      // only btnConfirm is reported.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.chipsContainer;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.keywordsSection;
      LinearLayout keywordsSection = ViewBindings.findChildViewById(rootView, id);
      if (keywordsSection == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvSelectedKeywords;
      TextView tvSelectedKeywords = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedKeywords == null) {
        break missingId;
      }

      // Reached after all seven lookups; the root must be a CardView, or the cast throws
      // ClassCastException.
      return new OverlayLearnConfirmBinding((CardView) rootView, btnCancel, btnConfirm, btnScan,
          chipsContainer, keywordsSection, tvCurrentPage, tvSelectedKeywords);
    }
    // id holds the lookup that just failed, for example "com.ralvotro.reality:id/btnScan" when only
    // btnScan is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
