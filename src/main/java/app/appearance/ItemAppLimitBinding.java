package app.appearance;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one item_app_limit row (a limit of the limits tab), looked up by
 * MultiTypeRowAdapter and stored as passed in; icon is ivAppIcon.
 */
public final class ItemAppLimitBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivStrictIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLimitInfo;

  public ItemAppLimitBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivStrictIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAppName, @NonNull TextView tvLimitInfo) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.icon = ivAppIcon;
    this.ivStrictIcon = ivStrictIcon;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvLimitInfo = tvLimitInfo;
  }
}
