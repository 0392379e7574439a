/*
 * Holds typed references to the views of the activity_schedule_list layout: a scrolling timeline
 * with its containers, empty-state views, day labels and the shared header. The inflate overloads
 * build the tree and then call bind; bind can also be used on a tree that is already inflated.
 * bind looks up each required view by id in a fixed order and throws with the first missing id's
 * resource name, so a binding is either complete or not created. Fields are final and assigned
 * once through the private constructor.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;

/**
 * Implements ViewBinding with a CoordinatorLayout root. As in the reminder screen, there is no
 * extra field holding the root.
 */
public final class ActivityScheduleListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a FrameLayout found by the id events_container. Its children are not looked up here,
   * so anything placed inside it is managed by whatever code uses this binding.
   */
  @NonNull
  public final FrameLayout eventsContainer;

  @NonNull
  public final FloatingActionButton fabAddSchedule;

  @NonNull
  public final LinearLayout hourGrid;

  /**
   * This is a nested binding for the included header, created by passing the include's root view
   * to IncludeStandardHeaderBinding.bind.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FrameLayout timelineContainer;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTimezone;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded.
   */
  private ActivityScheduleListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout eventsContainer, @NonNull FloatingActionButton fabAddSchedule,
      @NonNull LinearLayout hourGrid, @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull LinearLayout layoutEmptyState, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout timelineContainer,
      @NonNull TextView tvDayName, @NonNull TextView tvDayNumber, @NonNull TextView tvEmpty,
      @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.eventsContainer = eventsContainer;
    this.fabAddSchedule = fabAddSchedule;
    this.hourGrid = hourGrid;
    this.includeHeader = includeHeader;
    this.layoutEmptyState = layoutEmptyState;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.timelineContainer = timelineContainer;
    this.tvDayName = tvDayName;
    this.tvDayNumber = tvDayNumber;
    this.tvEmpty = tvEmpty;
    this.tvTimezone = tvTimezone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters, but attach is always false. This ensures the returned
    // view is the inflated root rather than parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Several ids here use underscores, such as events_container, fab_add_schedule, hour_grid,
      // layout_empty_state and timeline_container, while their fields are camel case. Renaming an
      // id in the layout requires changing the matching lookup here.
      id = R.id.events_container;
      FrameLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it naming the failed view. For
      // example, if eventsContainer is found but the button is not, id is R.id.fab_add_schedule.
      id = R.id.fab_add_schedule;
      FloatingActionButton fabAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSchedule == null) {
        break missingId;
      }

      id = R.id.hour_grid;
      LinearLayout hourGrid = ViewBindings.findChildViewById(rootView, id);
      if (hourGrid == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Only the include's root is checked here; the views inside the header are bound by the next
      // call.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // An exception thrown by the nested bind propagates directly and skips the missingId message
      // below.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.timeline_container;
      FrameLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTimezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      // Control reaches this only when all twelve lookups succeeded. The cast requires the root to
      // be a CoordinatorLayout.
      return new ActivityScheduleListBinding((CoordinatorLayout) rootView, eventsContainer,
          fabAddSchedule, hourGrid, binding_includeHeader, layoutEmptyState, scrollView,
          swipeRefresh, timelineContainer, tvDayName, tvDayNumber, tvEmpty, tvTimezone);
    }
    // getResourceName gives the failed id's package:type/entry name. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some views
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
