/*
 * Holds the generated item binding for an app-group row, handing its root view to
 * RecyclerView.ViewHolder so child views are reached through binding.
 */
package app.limit.ui;

import androidx.recyclerview.widget.RecyclerView;
import app.appearance.AppGroupItemBinding;

public final class AppRowViewHolder extends RecyclerView.ViewHolder {
    public final AppGroupItemBinding binding;

    public AppRowViewHolder(AppGroupItemBinding appGroupItemBinding) {
        super(appGroupItemBinding.rootView);
        this.binding = appGroupItemBinding;
    }
}
