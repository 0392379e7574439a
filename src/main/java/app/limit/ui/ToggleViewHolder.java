/*
 * Holds the generated app-limit item binding for a toggle row; its root becomes the item view.
 */
package app.limit.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.appearance.ItemAppLimitBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {
    public final ItemAppLimitBinding binding;

    public ToggleViewHolder(ItemAppLimitBinding itemAppLimitBinding) {
        super(itemAppLimitBinding.rootView);
        this.binding = itemAppLimitBinding;
    }
}
