/*
 * Collects the RecyclerView, extended floating action button, SearchView and plain button of a
 * ConstraintLayout-rooted screen into final fields. The constructor assigns each once without
 * checking its arguments, so the caller must pass views from the right layout.
 */
package app.appearance;

import android.widget.Button;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class SearchBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Button button;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull SearchView searchView,
      @NonNull Button button) {
    this.recyclerView = recyclerView;
    this.fab = fab;
    this.searchView = searchView;
    this.button = button;
  }
}
