/*
 * Keeps the extended floating action button, the empty-state text view and the RecyclerView of a
 * ConstraintLayout-rooted layout together. The constructor assigns each final field once and does
 * no checks on its arguments.
 */
package app.appearance;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public ExtendedFabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView) {
    this.fab = fab;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
