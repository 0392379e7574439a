/*
 * Binds the activity_nightly_report layout to eight typed child-view fields, so callers skip
 * per-id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required id in a fixed order, casts it, and calls the private constructor only once every
 * view is present. The root must be a ConstraintLayout, and all references are final and set once.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ActivityNightlyReportBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNextDate;

  @NonNull
  public final ImageView btnPrevDate;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   */
  private ActivityNightlyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnNextDate, @NonNull ImageView btnPrevDate,
      @NonNull LinearLayout header, @NonNull MaterialCardView headerCard,
      @NonNull ProgressBar progressLoading, @NonNull RecyclerView recyclerChat,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNextDate = btnNextDate;
    this.btnPrevDate = btnPrevDate;
    this.header = header;
    this.headerCard = headerCard;
    this.progressLoading = progressLoading;
    this.recyclerChat = recyclerChat;
    this.tvDate = tvDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightlyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightlyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to
    // parent without adding it. The explicit addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nightly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNightlyReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Lookups run in this order, so only the first absent view is named: if btnPrevDate and
    // tvDate are both missing, id is R.id.btnPrevDate at the break.
    missingId: {
      id = R.id.btnBack;
      // The cast runs before the null check, so a view with this id but another type throws
      // ClassCastException instead of the missing-view error.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNextDate;
      ImageView btnNextDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.btnPrevDate;
      ImageView btnPrevDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevDate == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ActivityNightlyReportBinding((ConstraintLayout) rootView, btnBack, btnNextDate,
          btnPrevDate, header, headerCard, progressLoading, recyclerChat, tvDate);
    }
    // getResourceName yields the package:id/name form, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
