/*
 * Pairs an extended floating action button with a RecyclerView from a FrameLayout-rooted layout,
 * each stored in a final field that the constructor assigns once.
 */
package app.appearance;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabListBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  public FabListBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView recyclerView) {
    this.fab = fab;
    this.recyclerView = recyclerView;
  }
}
