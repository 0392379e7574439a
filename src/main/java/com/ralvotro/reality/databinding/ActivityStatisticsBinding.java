/*
 * Binds the activity_statistics layout. inflate builds it and hands the root to bind, which looks
 * up seven child views by id in field order and passes them, with the LinearLayout root, to the
 * private constructor. The resulting object gives callers the daily bar chart, the scrolling
 * content, a loading logo, the apps RecyclerView, the toolbar and two usage text views as final
 * public fields.
 */
package com.ralvotro.reality.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvotro.reality.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart class comes from the charting library, not the Android framework; bind only finds it
   * by id and sets nothing on it.
   */
  @NonNull
  public final BarChart chartDaily;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final ImageView loadingLogo;

  @NonNull
  public final RecyclerView recyclerApps;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTodayUsage;

  @NonNull
  public final TextView tvWeeklyAvg;

  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartDaily, @NonNull NestedScrollView contentLayout,
      @NonNull ImageView loadingLogo, @NonNull RecyclerView recyclerApps,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTodayUsage,
      @NonNull TextView tvWeeklyAvg) {
    this.rootView = rootView;
    this.chartDaily = chartDaily;
    this.contentLayout = contentLayout;
    this.loadingLogo = loadingLogo;
    this.recyclerApps = recyclerApps;
    this.toolbar = toolbar;
    this.tvTodayUsage = tvTodayUsage;
    this.tvWeeklyAvg = tvWeeklyAvg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout parameters;
    // attaching is done by the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves it pointing at the first missing
    // view; chartDaily is checked first and tvWeeklyAvg last.
    missingId: {
      id = R.id.chartDaily;
      BarChart chartDaily = ViewBindings.findChildViewById(rootView, id);
      if (chartDaily == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingLogo;
      ImageView loadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.recyclerApps;
      RecyclerView recyclerApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerApps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTodayUsage;
      TextView tvTodayUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayUsage == null) {
        break missingId;
      }

      id = R.id.tvWeeklyAvg;
      TextView tvWeeklyAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyAvg == null) {
        break missingId;
      }

      // All seven lookups have passed at this point. The root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new ActivityStatisticsBinding((LinearLayout) rootView, chartDaily, contentLayout,
          loadingLogo, recyclerApps, toolbar, tvTodayUsage, tvWeeklyAvg);
    }
    // Reached only by a break; getResourceName turns the stored id into text, for example one
    // ending in id/recyclerApps, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
