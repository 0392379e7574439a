/*
 * Inflates the activity_fragment layout and exposes its root LinearLayout and the
 * FragmentContainerView inside it. Both inflate overloads end in bind, which needs only one child
 * lookup. The root is stored twice, as rootView and as main.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.ralvotro.reality.R;

public final class ActivityFragmentBinding {
  private final LinearLayout rootView;

  public final FragmentContainerView fragmentHolder;

  public final LinearLayout main;

  private ActivityFragmentBinding(LinearLayout rootView,
      FragmentContainerView fragmentHolder, LinearLayout main) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.main = main;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragmentBinding bind(View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.fragmentHolder;
      FragmentContainerView fragmentHolder = ViewBindings.findChildViewById(rootView, R.id.fragmentHolder);
      if (fragmentHolder == null) {
        break missingId;
      }

      // main is the root itself, not a child lookup, so it can never be the missing view. main and
      // getRoot return the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityFragmentBinding((LinearLayout) rootView, fragmentHolder, main);
    }
    // This line is reached only when fragmentHolder is absent, because that is the sole lookup
    // that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
