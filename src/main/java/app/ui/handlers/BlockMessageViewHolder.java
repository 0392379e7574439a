/*
 * RecyclerView holder whose item view is the binding's root; the ItemBlockMessageBinding is kept
 * in source so the row's views can be filled.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.appearance.ItemBlockMessageBinding;

public final class BlockMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemBlockMessageBinding source;

    public BlockMessageViewHolder(ItemBlockMessageBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
