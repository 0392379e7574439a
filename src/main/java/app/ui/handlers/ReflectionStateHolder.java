package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.appearance.ItemUsageBinding;

/**
 * ViewHolder that keeps the binding of one list item.
 */
public final class ReflectionStateHolder extends RecyclerView.ViewHolder {

    public final ItemUsageBinding state;

    /**
     * The binding's root view becomes the holder's item view, and the binding is kept for later
     * rebinding.
     */
    public ReflectionStateHolder(ItemUsageBinding usageBinding) {
        super(usageBinding.rootView);
        this.state = usageBinding;
    }
}
