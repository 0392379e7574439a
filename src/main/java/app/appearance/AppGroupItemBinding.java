package app.appearance;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one item_app_group row (a group of the groups tab), looked up by MultiViewAdapter
 * and stored as passed in.
 */
public final class AppGroupItemBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout iconContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView usageStats;

  public AppGroupItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout iconContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView groupName, @NonNull TextView timeRange, @NonNull TextView usageStats) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.progressBar = progressBar;
    this.groupName = groupName;
    this.timeRange = timeRange;
    this.usageStats = usageStats;
  }
}
