/*
 * RecyclerView holder whose item view is the DashboardBinding's root; the binding is kept in
 * source for filling the row.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.appearance.DashboardBinding;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final DashboardBinding source;

    public SettingsItemHolder(DashboardBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
