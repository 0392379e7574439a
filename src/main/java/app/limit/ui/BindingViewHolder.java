package app.limit.ui;

import G0.n0;
import app.appearance.ItemUsageBinding;

/**
 * Holder that keeps the ItemUsageBinding whose root view it wraps.
 */
public final class BindingViewHolder extends n0 {
    public final ItemUsageBinding binding;

    public BindingViewHolder(ItemUsageBinding itemUsageBinding) {
        super(itemUsageBinding.rootView);
        this.binding = itemUsageBinding;
    }
}
