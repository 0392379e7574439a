package app.limit.ui;

import G0.n0;
import app.appearance.ItemAppLimitBinding;

/**
 * Holder that keeps the ItemAppLimitBinding whose root view it wraps.
 */
public final class ToggleViewHolder extends n0 {
    public final ItemAppLimitBinding binding;

    public ToggleViewHolder(ItemAppLimitBinding itemAppLimitBinding) {
        super(itemAppLimitBinding.rootView);
        this.binding = itemAppLimitBinding;
    }
}
