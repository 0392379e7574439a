package app.ui.handlers;

import app.appearance.ItemUsageBinding;

/**
 * Keeps the ItemUsageBinding; SetDrawableCoroutine sets the icon through this field.
 */
public final class UsageLimitViewHolder extends G0.n0 {
    public final ItemUsageBinding source;

    public UsageLimitViewHolder(ItemUsageBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
