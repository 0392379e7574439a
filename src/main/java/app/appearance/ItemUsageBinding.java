package app.appearance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ralvotro.reality.R;

/**
 * The views of one item_app_usage row (an app and its usage time). The fields carry both names
 * callers use: nameView is tvAppName, usageView tvUsageTime, iconView and icon ivIcon.
 */
public final class ItemUsageBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tvUsageTime;

  @NonNull
  public final TextView usageView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemUsageBinding(@NonNull View root, @NonNull ImageView ivIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvUsageTime, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.rootView = root;
    this.ivIcon = ivIcon;
    this.iconView = ivIcon;
    this.icon = ivIcon;
    this.tvAppName = tvAppName;
    this.nameView = tvAppName;
    this.tvUsageTime = tvUsageTime;
    this.usageView = tvUsageTime;
    this.progressBar = progressBar;
  }

  /** Inflates a row for parent without attaching it (the RecyclerView adds it). */
  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_app_usage, parent, false);
    ImageView ivIcon = ViewBindings.findChildViewById(root, R.id.ivIcon);
    TextView tvAppName = ViewBindings.findChildViewById(root, R.id.tvAppName);
    TextView tvUsageTime = ViewBindings.findChildViewById(root, R.id.tvUsageTime);
    ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
    if (ivIcon == null || tvAppName == null || tvUsageTime == null || progressBar == null) {
      throw new NullPointerException("Missing required view in item_app_usage");
    }
    return new ItemUsageBinding(root, ivIcon, tvAppName, tvUsageTime, progressBar);
  }
}
