/*
 * Inflates the single-fragment activity layout and exposes its coordinator root, fragment
 * container and top app bar. inflate builds a detached tree and requires both children by id in a
 * fixed order. It throws a NullPointerException naming the first absent one; otherwise it returns
 * a binding whose coordinator field is the inflated root itself.
 */
package app.appearance;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralvotro.reality.R;

public final class SingleFragmentBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MaterialToolbar topAppBar;

  public SingleFragmentBinding(@NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout fragmentContainer, @NonNull MaterialToolbar topAppBar) {
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static SingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree is not attached anywhere; the caller
    // must set coordinator as content or add it to a parent.
    View rootView = inflater.inflate(R.layout.activity_single_fragment, null, false);
    // Each required child is looked up in turn; a missing one leaves the block to report its id.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException even after both children were found.
      return new SingleFragmentBinding((CoordinatorLayout) rootView, fragmentContainer, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
