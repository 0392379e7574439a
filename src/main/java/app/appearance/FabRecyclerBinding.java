/*
 * Binds an already inflated fragment view to its add button, list and empty-state text. bind looks
 * up the three children under the given root and throws before anything is constructed if one is
 * absent, so bind never returns a partly filled binding.
 */
package app.appearance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralvotro.reality.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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

  /** Binds the views of layout fragment_app_limits: fabAddLimit, recyclerAppLimits, tvEmptyState. */
  @NonNull
  public static FabRecyclerBinding bind(@NonNull View rootView) {
    FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fabAddLimit);
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerAppLimits);
    TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.tvEmptyState);
    // All three views are checked together, so the message does not say which one was missing.
    if (fab == null || recyclerView == null || emptyView == null) {
      throw new NullPointerException("Missing required view in fragment_app_limits");
    }
    // The root is cast only after the checks pass, so a root other than a ConstraintLayout fails
    // here with ClassCastException.
    return new FabRecyclerBinding((ConstraintLayout) rootView, fab, recyclerView, emptyView);
  }
}
