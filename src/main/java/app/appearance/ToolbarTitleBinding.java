/*
 * Holds a Toolbar and a title TextView from a CoordinatorLayout-rooted layout in final fields, set
 * once by the constructor.
 */
package app.appearance;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ToolbarTitleBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  public ToolbarTitleBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleView) {
    this.toolbar = toolbar;
    this.titleView = titleView;
  }
}
