package app.appearance;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one item_xp_history row (a day of the XP history), looked up by XpHistoryAdapter
 * and stored as passed in.
 */
public final class XpHistoryBinding {
  @NonNull
  public final MaterialCardView root;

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

  public XpHistoryBinding(@NonNull MaterialCardView root, @NonNull TextView tvBonusVal,
      @NonNull TextView tvDate, @NonNull TextView tvDiaryVal, @NonNull TextView tvPenaltyVal,
      @NonNull TextView tvSessionVal, @NonNull TextView tvTapasyaVal, @NonNull TextView tvTaskVal,
      @NonNull TextView tvTotalXpRow) {
    this.root = root;
    this.tvBonusVal = tvBonusVal;
    this.tvDate = tvDate;
    this.tvDiaryVal = tvDiaryVal;
    this.tvPenaltyVal = tvPenaltyVal;
    this.tvSessionVal = tvSessionVal;
    this.tvTapasyaVal = tvTapasyaVal;
    this.tvTaskVal = tvTaskVal;
    this.tvTotalXpRow = tvTotalXpRow;
  }
}
