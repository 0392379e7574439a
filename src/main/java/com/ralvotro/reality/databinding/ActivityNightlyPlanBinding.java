/*
 * Binds the views of the activity_nightly_plan layout to typed final fields. inflate produces the
 * root and passes it to bind, bind resolves each required id beneath it, and the private
 * constructor stores the results. If the tree lacks any of those ids, bind throws a
 * NullPointerException naming the first one missing, and a root that is not a ConstraintLayout
 * fails its cast.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.ralvotro.reality.R;

/**
 * Only bind creates instances, so every public field is non-null and fixed once a binding exists.
 */
public final class ActivityNightlyPlanBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Chip chipAlarmStatus;

  @NonNull
  public final View gradientGlow;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout layoutEventsContainer;

  @NonNull
  public final LinearLayout layoutTasksContainer;

  /**
   * The same object as the private root; bind assigns it without any lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMentorship;

  @NonNull
  public final TextView tvNoEvents;

  @NonNull
  public final TextView tvNoTasks;

  /**
   * Only stores references. Several parameters share LinearLayout or TextView, so the argument
   * order in the call from bind must match this list exactly, or widgets land in the wrong fields.
   */
  private ActivityNightlyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Chip chipAlarmStatus, @NonNull View gradientGlow, @NonNull LinearLayout header,
      @NonNull LinearLayout layoutEventsContainer, @NonNull LinearLayout layoutTasksContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMentorship, @NonNull TextView tvNoEvents, @NonNull TextView tvNoTasks) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chipAlarmStatus = chipAlarmStatus;
    this.gradientGlow = gradientGlow;
    this.header = header;
    this.layoutEventsContainer = layoutEventsContainer;
    this.layoutTasksContainer = layoutTasksContainer;
    this.rootLayout = rootLayout;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMentorship = tvMentorship;
    this.tvNoEvents = tvNoEvents;
    this.tvNoTasks = tvNoTasks;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightlyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightlyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the layout root rather than parent.
    // addView does the attaching instead, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_nightly_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNightlyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the view that was not found.
    // For example, an absent tvNoEvents makes the message name the tvNoEvents resource.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chipAlarmStatus;
      // A view with this id that is not a Chip makes the cast throw ClassCastException instead of
      // reaching the missing-view path.
      Chip chipAlarmStatus = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipAlarmStatus == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutEventsContainer;
      LinearLayout layoutEventsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEventsContainer == null) {
        break missingId;
      }

      id = R.id.layoutTasksContainer;
      LinearLayout layoutTasksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTasksContainer == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a ConstraintLayout fails here, before
      // tvHeaderTitle and the later ids are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMentorship;
      TextView tvMentorship = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMentorship == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      id = R.id.tvNoTasks;
      TextView tvNoTasks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTasks == null) {
        break missingId;
      }

      return new ActivityNightlyPlanBinding((ConstraintLayout) rootView, btnBack, chipAlarmStatus,
          gradientGlow, header, layoutEventsContainer, layoutTasksContainer, rootLayout,
          tvHeaderTitle, tvMentorship, tvNoEvents, tvNoTasks);
    }
    // getResourceName converts the id into its full resource name for the message; it throws if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
