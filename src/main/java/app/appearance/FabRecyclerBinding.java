package app.appearance;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds a FloatingActionButton, a RecyclerView and an emptyView TextView. The references are fixed
 * once set in the constructor.
 */
public final class FabRecyclerBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  public FabRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyView) {
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
