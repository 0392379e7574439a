/*
 * RecyclerView view holder for one launcher list row. It keeps the row's generated binding, whose
 * root becomes the item view, and the activity that owns the list.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.reality.ui.activity.LauncherActivity;

import com.ralvotro.reality.databinding.LauncherItemBinding;

public final class LauncherViewHolder extends RecyclerView.ViewHolder {
    public final LauncherItemBinding binding;
    public final LauncherActivity activity;

   public LauncherViewHolder(LauncherActivity activity,LauncherItemBinding itemBinding) {
        super(itemBinding.getRoot());
       binding = itemBinding;
       this.activity = activity;
   }
}
