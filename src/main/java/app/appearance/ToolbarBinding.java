/*
 * Binds an already inflated app bar view to the Toolbar inside it, throwing a NullPointerException
 * with the resource name when the toolbar id is absent.
 */
package app.appearance;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvotro.reality.R;

public final class ToolbarBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarBinding(@NonNull Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast makes bind fail with ClassCastException when the root is not an AppBarLayout, even
    // though the toolbar was found.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    return new ToolbarBinding(toolbar);
  }
}
