package app.ui.handlers;

import app.appearance.DashboardBinding;

/**
 * Holds the DashboardBinding whose root view it passes to the superclass.
 */
public final class SettingsItemHolder extends G0.n0 {
    public final DashboardBinding source;

    public SettingsItemHolder(DashboardBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
