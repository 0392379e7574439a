/*
 * Binds an item_xp_history card with eight text views: a date, a total row, and values named
 * bonus, diary, penalty, session, tapasya and task. inflate builds the card from its layout, and
 * bind resolves every text view by id, throwing on the first one absent, so a returned binding has
 * no null fields. The object stores only view references; formatting numbers and setting text is
 * done by whoever holds it.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemXpHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each of the eight TextView fields refers to the child found under the matching tv_*_val,
   * tv_date or tv_total_xp_row id.
   */
  @NonNull
  public final TextView tvBonusVal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiaryVal;

  @NonNull
  public final TextView tvPenaltyVal;

  @NonNull
  public final TextView tvSessionVal;

  @NonNull
  public final TextView tvTapasyaVal;

  @NonNull
  public final TextView tvTaskVal;

  @NonNull
  public final TextView tvTotalXpRow;

  /**
   * All eight arguments after the root are TextViews, so the compiler cannot catch a swapped pair;
   * the order here must match the call in bind.
   */
  private ItemXpHistoryBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvBonusVal,
      @NonNull TextView tvDate, @NonNull TextView tvDiaryVal, @NonNull TextView tvPenaltyVal,
      @NonNull TextView tvSessionVal, @NonNull TextView tvTapasyaVal, @NonNull TextView tvTaskVal,
      @NonNull TextView tvTotalXpRow) {
    this.rootView = rootView;
    this.tvBonusVal = tvBonusVal;
    this.tvDate = tvDate;
    this.tvDiaryVal = tvDiaryVal;
    this.tvPenaltyVal = tvPenaltyVal;
    this.tvSessionVal = tvSessionVal;
    this.tvTapasyaVal = tvTapasyaVal;
    this.tvTaskVal = tvTaskVal;
    this.tvTotalXpRow = tvTotalXpRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the caller adds the root to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for it without
    // adding the view yet.
    View root = inflater.inflate(R.layout.item_xp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXpHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are checked in field-name order, so with tv_date and tv_task_val both missing, the
      // message names tv_date.
      id = R.id.tv_bonus_val;
      TextView tvBonusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusVal == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diary_val;
      TextView tvDiaryVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryVal == null) {
        break missingId;
      }

      id = R.id.tv_penalty_val;
      TextView tvPenaltyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyVal == null) {
        break missingId;
      }

      id = R.id.tv_session_val;
      TextView tvSessionVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionVal == null) {
        break missingId;
      }

      id = R.id.tv_tapasya_val;
      TextView tvTapasyaVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTapasyaVal == null) {
        break missingId;
      }

      id = R.id.tv_task_val;
      TextView tvTaskVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskVal == null) {
        break missingId;
      }

      id = R.id.tv_total_xp_row;
      TextView tvTotalXpRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalXpRow == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root other than a MaterialCardView
      // makes the cast throw ClassCastException.
      return new ItemXpHistoryBinding((MaterialCardView) rootView, tvBonusVal, tvDate, tvDiaryVal,
          tvPenaltyVal, tvSessionVal, tvTapasyaVal, tvTaskVal, tvTotalXpRow);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.ralvotro.reality:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
