/*
 * Wraps the generated usage-item binding in a RecyclerView.ViewHolder whose item view is the
 * binding's root.
 */
package app.limit.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.appearance.ItemUsageBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemUsageBinding binding;

    public BindingViewHolder(ItemUsageBinding itemUsageBinding) {
        super(itemUsageBinding.rootView);
        this.binding = itemUsageBinding;
    }
}
