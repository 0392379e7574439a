/*
 * Binds the views of the activity_tapasya layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout from
 * R.layout.activity_tapasya and hands its root to bind, or calls bind directly on a root it
 * already holds. bind looks up each required child by id in a fixed order and casts it to its
 * declared widget type. It builds the object only when all are found; the first absent id ends the
 * search with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;
import com.ralvotro.reality.ui.view.WaterWaveView;

/**
 * Instances come only from bind, since the constructor is private; each public field refers to a
 * view of the tree returned by getRoot, with rootLayout being that root itself.
 */
public final class ActivityTapasyaBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAmoledMode;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnConnectCalendar;

  @NonNull
  public final ImageView btnEditTime;

  @NonNull
  public final ImageView btnNextDay;

  @NonNull
  public final FloatingActionButton btnPause;

  @NonNull
  public final ImageView btnPrevDay;

  @NonNull
  public final FloatingActionButton btnReset;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final MaterialButton btnShowEvents;

  @NonNull
  public final ExtendedFloatingActionButton btnStart;

  @NonNull
  public final FloatingActionButton btnStop;

  @NonNull
  public final MaterialCardView cardCalendarPerm;

  @NonNull
  public final MaterialCardView cardLiveStats;

  @NonNull
  public final View gradientGlow;

  @NonNull
  public final LinearLayout header;

  /**
   * Same object as rootView, not a child: bind assigns it from the root instead of looking it up,
   * which gives public access to the root alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCalendarEvents;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLiveFragment;

  @NonNull
  public final TextView tvLiveXp;

  @NonNull
  public final TextView tvNoSessions;

  @NonNull
  public final TextView tvPermMessage;

  @NonNull
  public final TextView tvRestTimer;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final WaterWaveView waveView;

  /**
   * Only stores the references; bind has already checked that none of the looked-up views is null,
   * so no check is repeated here.
   */
  private ActivityTapasyaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAmoledMode, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnConnectCalendar, @NonNull ImageView btnEditTime,
      @NonNull ImageView btnNextDay, @NonNull FloatingActionButton btnPause,
      @NonNull ImageView btnPrevDay, @NonNull FloatingActionButton btnReset,
      @NonNull ImageView btnSettings, @NonNull MaterialButton btnShowEvents,
      @NonNull ExtendedFloatingActionButton btnStart, @NonNull FloatingActionButton btnStop,
      @NonNull MaterialCardView cardCalendarPerm, @NonNull MaterialCardView cardLiveStats,
      @NonNull View gradientGlow, @NonNull LinearLayout header, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvCalendarEvents, @NonNull RecyclerView rvSessions,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvLiveFragment,
      @NonNull TextView tvLiveXp, @NonNull TextView tvNoSessions, @NonNull TextView tvPermMessage,
      @NonNull TextView tvRestTimer, @NonNull TextView tvSelectedDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTimer, @NonNull WaterWaveView waveView) {
    this.rootView = rootView;
    this.btnAmoledMode = btnAmoledMode;
    this.btnBack = btnBack;
    this.btnConnectCalendar = btnConnectCalendar;
    this.btnEditTime = btnEditTime;
    this.btnNextDay = btnNextDay;
    this.btnPause = btnPause;
    this.btnPrevDay = btnPrevDay;
    this.btnReset = btnReset;
    this.btnSettings = btnSettings;
    this.btnShowEvents = btnShowEvents;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.cardCalendarPerm = cardCalendarPerm;
    this.cardLiveStats = cardLiveStats;
    this.gradientGlow = gradientGlow;
    this.header = header;
    this.rootLayout = rootLayout;
    this.rvCalendarEvents = rvCalendarEvents;
    this.rvSessions = rvSessions;
    this.swipeRefresh = swipeRefresh;
    this.tvLiveFragment = tvLiveFragment;
    this.tvLiveXp = tvLiveXp;
    this.tvNoSessions = tvNoSessions;
    this.tvPermMessage = tvPermMessage;
    this.tvRestTimer = tvRestTimer;
    this.tvSelectedDate = tvSelectedDate;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.waveView = waveView;
  }

  /**
   * Returns the top view of the bound tree, the same instance held in rootLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: LayoutInflater then drops the layout params of the XML root and the
   * view is not attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityTapasyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapasyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root and not the parent is returned
    // and passed to bind. A given parent only supplies layout params here, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_tapasya, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 28 child views below rootView and wraps them together with rootView itself. rootView
   * must be a ConstraintLayout whose subtree holds every id looked up here, each with a matching
   * widget type.
   */
  @NonNull
  public static ActivityTapasyaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block is a single exit for failures: each null check breaks out with id still
    // set to the id just tried, and only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.btnAmoledMode;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself; a
      // view found under this id but of another class fails the cast with a ClassCastException
      // instead of the missing-view error.
      ImageView btnAmoledMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAmoledMode == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConnectCalendar;
      MaterialButton btnConnectCalendar = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectCalendar == null) {
        break missingId;
      }

      id = R.id.btnEditTime;
      ImageView btnEditTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditTime == null) {
        break missingId;
      }

      id = R.id.btnNextDay;
      ImageView btnNextDay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextDay == null) {
        break missingId;
      }

      id = R.id.btnPause;
      FloatingActionButton btnPause = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPrevDay;
      ImageView btnPrevDay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevDay == null) {
        break missingId;
      }

      id = R.id.btnReset;
      FloatingActionButton btnReset = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShowEvents;
      MaterialButton btnShowEvents = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShowEvents == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ExtendedFloatingActionButton btnStart = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      FloatingActionButton btnStop = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.cardCalendarPerm;
      MaterialCardView cardCalendarPerm = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCalendarPerm == null) {
        break missingId;
      }

      id = R.id.cardLiveStats;
      MaterialCardView cardLiveStats = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLiveStats == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      // Typed only as View, so any widget class under this id is accepted and no cast can fail
      // here.
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from rootView itself, because the child search would not match the root. This cast
      // throws ClassCastException when the root is not a ConstraintLayout, and it runs before the
      // remaining lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvCalendarEvents;
      RecyclerView rvCalendarEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarEvents == null) {
        break missingId;
      }

      id = R.id.rvSessions;
      RecyclerView rvSessions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvLiveFragment;
      TextView tvLiveFragment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFragment == null) {
        break missingId;
      }

      id = R.id.tvLiveXp;
      TextView tvLiveXp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveXp == null) {
        break missingId;
      }

      id = R.id.tvNoSessions;
      TextView tvNoSessions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoSessions == null) {
        break missingId;
      }

      id = R.id.tvPermMessage;
      TextView tvPermMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermMessage == null) {
        break missingId;
      }

      id = R.id.tvRestTimer;
      TextView tvRestTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestTimer == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaterWaveView waveView = (WaterWaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rootLayout, so both fields hold the
      // same instance.
      return new ActivityTapasyaBinding((ConstraintLayout) rootView, btnAmoledMode, btnBack,
          btnConnectCalendar, btnEditTime, btnNextDay, btnPause, btnPrevDay, btnReset, btnSettings,
          btnShowEvents, btnStart, btnStop, cardCalendarPerm, cardLiveStats, gradientGlow, header,
          rootLayout, rvCalendarEvents, rvSessions, swipeRefresh, tvLiveFragment, tvLiveXp,
          tvNoSessions, tvPermMessage, tvRestTimer, tvSelectedDate, tvStatus, tvTimer, waveView);
    }
    // Reached only through a break. Example: if btnAmoledMode and btnBack are found but
    // btnConnectCalendar is not, id still holds R.id.btnConnectCalendar. getResourceName turns it
    // into its package:type/name form, and the exception message ends with that name. Views
    // further down the list are not checked, so only the first absent one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
