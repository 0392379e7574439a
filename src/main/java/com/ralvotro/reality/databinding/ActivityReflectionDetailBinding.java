/*
 * Holds typed references to the views of the activity_reflection_detail layout, so callers can
 * reach them without repeating id lookups. A caller either calls one of the two inflate methods,
 * which build the view tree and pass it to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the binding only
 * when all of them are present. If one is missing, it throws an exception that names the first id
 * it could not find. Every field is final and set once in the private constructor, so a binding
 * never changes which views it points to.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvotro.reality.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this layout's concrete type.
 */
public final class ActivityReflectionDetailBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, kept private and exposed only through getRoot. bind
   * casts the view it receives to CoordinatorLayout, so this layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnCalcTaskXp;

  @NonNull
  public final ImageView btnReflectionSettings;

  @NonNull
  public final BarChart chartStudyTime;

  @NonNull
  public final LineChart chartXpHistory;

  /**
   * bind fills this with the root view itself rather than a looked-up child, so it refers to the
   * same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvXpHistory;

  @NonNull
  public final Spinner spinnerStudyRange;

  @NonNull
  public final Spinner spinnerXpRange;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBonusXp;

  @NonNull
  public final TextView tvBreakdownTitle;

  @NonNull
  public final TextView tvDiaryXp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvPenaltyXp;

  @NonNull
  public final TextView tvSessionXp;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvTapasyaXp;

  @NonNull
  public final TextView tvTaskXp;

  @NonNull
  public final TextView tvTodayXp;

  @NonNull
  public final TextView tvTotalXp;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null.
   */
  private ActivityReflectionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnCalcTaskXp,
      @NonNull ImageView btnReflectionSettings, @NonNull BarChart chartStudyTime,
      @NonNull LineChart chartXpHistory, @NonNull CoordinatorLayout rootLayout,
      @NonNull RecyclerView rvXpHistory, @NonNull Spinner spinnerStudyRange,
      @NonNull Spinner spinnerXpRange, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBonusXp,
      @NonNull TextView tvBreakdownTitle, @NonNull TextView tvDiaryXp, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName, @NonNull TextView tvPenaltyXp, @NonNull TextView tvSessionXp,
      @NonNull TextView tvStreak, @NonNull TextView tvTapasyaXp, @NonNull TextView tvTaskXp,
      @NonNull TextView tvTodayXp, @NonNull TextView tvTotalXp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCalcTaskXp = btnCalcTaskXp;
    this.btnReflectionSettings = btnReflectionSettings;
    this.chartStudyTime = chartStudyTime;
    this.chartXpHistory = chartXpHistory;
    this.rootLayout = rootLayout;
    this.rvXpHistory = rvXpHistory;
    this.spinnerStudyRange = spinnerStudyRange;
    this.spinnerXpRange = spinnerXpRange;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvBonusXp = tvBonusXp;
    this.tvBreakdownTitle = tvBreakdownTitle;
    this.tvDiaryXp = tvDiaryXp;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvPenaltyXp = tvPenaltyXp;
    this.tvSessionXp = tvSessionXp;
    this.tvStreak = tvStreak;
    this.tvTapasyaXp = tvTapasyaXp;
    this.tvTaskXp = tvTaskXp;
    this.tvTodayXp = tvTodayXp;
    this.tvTotalXp = tvTotalXp;
  }

  /**
   * This returns the same object on every call. It is the view to pass to setContentView or to add
   * to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's XML layout parameters are therefore not
   * resolved against any container.
   */
  @NonNull
  public static ActivityReflectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReflectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout parameters are built for that container. Attach is
    // always false, and the view is added by hand below. This keeps the returned view the inflated
    // root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_reflection_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind run after any attach. If one fails, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since it is cast to CoordinatorLayout and every id
   * is searched for beneath it. The method returns a complete binding or throws; it never returns
   * null.
   */
  @NonNull
  public static ActivityReflectionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if appBar is found but btnCalcTaskXp is not, id equals
      // R.id.btnCalcTaskXp when control reaches the exception.
      id = R.id.appBar;
      // A null result means no view with this id was found under rootView, and it ends the block
      // early. The result is cast to the declared type at assignment, so a view of another class
      // carrying this id fails with ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCalcTaskXp;
      ImageView btnCalcTaskXp = ViewBindings.findChildViewById(rootView, id);
      if (btnCalcTaskXp == null) {
        break missingId;
      }

      id = R.id.btnReflectionSettings;
      ImageView btnReflectionSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReflectionSettings == null) {
        break missingId;
      }

      id = R.id.chartStudyTime;
      BarChart chartStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (chartStudyTime == null) {
        break missingId;
      }

      id = R.id.chartXpHistory;
      LineChart chartXpHistory = ViewBindings.findChildViewById(rootView, id);
      if (chartXpHistory == null) {
        break missingId;
      }

      // No lookup happens here. The root itself fills rootLayout, so this step leaves id unchanged
      // and can fail only through the cast.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rvXpHistory;
      RecyclerView rvXpHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvXpHistory == null) {
        break missingId;
      }

      id = R.id.spinnerStudyRange;
      Spinner spinnerStudyRange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStudyRange == null) {
        break missingId;
      }

      id = R.id.spinnerXpRange;
      Spinner spinnerXpRange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerXpRange == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBonusXp;
      TextView tvBonusXp = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusXp == null) {
        break missingId;
      }

      id = R.id.tvBreakdownTitle;
      TextView tvBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tvDiaryXp;
      TextView tvDiaryXp = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryXp == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvPenaltyXp;
      TextView tvPenaltyXp = ViewBindings.findChildViewById(rootView, id);
      if (tvPenaltyXp == null) {
        break missingId;
      }

      id = R.id.tvSessionXp;
      TextView tvSessionXp = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionXp == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvTapasyaXp;
      TextView tvTapasyaXp = ViewBindings.findChildViewById(rootView, id);
      if (tvTapasyaXp == null) {
        break missingId;
      }

      id = R.id.tvTaskXp;
      TextView tvTaskXp = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskXp == null) {
        break missingId;
      }

      id = R.id.tvTodayXp;
      TextView tvTodayXp = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayXp == null) {
        break missingId;
      }

      id = R.id.tvTotalXp;
      TextView tvTotalXp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalXp == null) {
        break missingId;
      }

      // Control reaches this only when every lookup succeeded. The root is cast a second time for
      // the private rootView, so rootView and rootLayout end up holding the same object.
      return new ActivityReflectionDetailBinding((CoordinatorLayout) rootView, appBar, btnCalcTaskXp,
          btnReflectionSettings, chartStudyTime, chartXpHistory, rootLayout, rvXpHistory,
          spinnerStudyRange, spinnerXpRange, swipeRefresh, toolbar, tvBonusXp, tvBreakdownTitle,
          tvDiaryXp, tvLevel, tvLevelName, tvPenaltyXp, tvSessionXp, tvStreak, tvTapasyaXp,
          tvTaskXp, tvTodayXp, tvTotalXp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
