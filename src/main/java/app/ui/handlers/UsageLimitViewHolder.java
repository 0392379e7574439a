/*
 * RecyclerView holder whose item view is the ItemUsageBinding's root; SetDrawableCoroutine reaches
 * the icon through source.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.appearance.ItemUsageBinding;

public final class UsageLimitViewHolder extends RecyclerView.ViewHolder {
    public final ItemUsageBinding source;

    public UsageLimitViewHolder(ItemUsageBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
