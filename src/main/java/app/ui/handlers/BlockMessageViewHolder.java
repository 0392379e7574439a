package app.ui.handlers;

import app.appearance.ItemBlockMessageBinding;

/**
 * Keeps the ItemBlockMessageBinding whose root view it passes to the superclass.
 */
public final class BlockMessageViewHolder extends G0.n0 {
    public final ItemBlockMessageBinding source;

    public BlockMessageViewHolder(ItemBlockMessageBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
