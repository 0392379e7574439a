package app.limit.ui;

import G0.n0;
import app.appearance.AppGroupItemBinding;

/**
 * Row holder that keeps the AppGroupItemBinding whose root view it wraps.
 */
public final class AppRowViewHolder extends n0 {
    public final AppGroupItemBinding binding;

    public AppRowViewHolder(AppGroupItemBinding appGroupItemBinding) {
        super(appGroupItemBinding.rootView);
        this.binding = appGroupItemBinding;
    }
}
