/*
 * Pairs a RecyclerView with an empty-state TextView from a FrameLayout-rooted layout, both stored
 * once by the constructor in final fields.
 */
package app.appearance;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  public RecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView) {
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
