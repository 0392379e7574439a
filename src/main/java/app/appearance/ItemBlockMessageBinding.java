package app.appearance;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The views of one item_block_message row, looked up by MultiTypeRowAdapter and stored as passed in.
 */
public final class ItemBlockMessageBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTags;

  public ItemBlockMessageBinding(@NonNull LinearLayout root, @NonNull ImageView btnDelete,
      @NonNull TextView tvMessage, @NonNull TextView tvTags) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.tvMessage = tvMessage;
    this.tvTags = tvTags;
  }
}
