/*
 * Inflates the launcher layout, whose root is a NestedScrollView, and binds a RecyclerView, two
 * text views and a button from inside it. bind checks the children in order and throws a
 * NullPointerException naming the first missing one. The root is also exposed as main.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.reality.R;

public final class ActivityLauncherBinding {
  private final NestedScrollView rootView;

  public final RecyclerView appList;

  public final TextView clock;

  public final NestedScrollView main;

  public final TextView screentime;

  public final Button tasks;

  private ActivityLauncherBinding(NestedScrollView rootView, RecyclerView appList,
      TextView clock, NestedScrollView main, TextView screentime,
      Button tasks) {
    this.rootView = rootView;
    this.appList = appList;
    this.clock = clock;
    this.main = main;
    this.screentime = screentime;
    this.tasks = tasks;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through an explicit addView after inflation. Calling with
    // attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLauncherBinding bind(View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.appList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, R.id.appList);
      if (appList == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, R.id.clock);
      if (clock == null) {
        break missingId;
      }

      // main is just the root cast, taken between two lookups, so it can never trigger the
      // missing-view error. main and getRoot return the same object.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.screentime;
      TextView screentime = ViewBindings.findChildViewById(rootView, R.id.screentime);
      if (screentime == null) {
        break missingId;
      }

      id = R.id.tasks;
      Button tasks = ViewBindings.findChildViewById(rootView, R.id.tasks);
      if (tasks == null) {
        break missingId;
      }

      // Casting rootView again yields the same instance as main. A root that is not a
      // NestedScrollView would already have failed at the earlier cast, before screentime and
      // tasks were searched.
      return new ActivityLauncherBinding((NestedScrollView) rootView, appList, clock, main,
          screentime, tasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
