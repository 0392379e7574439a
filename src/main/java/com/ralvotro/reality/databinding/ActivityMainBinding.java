/*
 * Binds the views of the activity_main layout into one object. The two inflate overloads create
 * the layout and then call bind; bind can also be given a root that is already inflated. bind
 * looks up each required child by its resource id and passes every view to a private constructor
 * that stores them in public final fields. bind is the only caller of that constructor, so a
 * binding exists only when every lookup succeeded and no field is null. At the first id it cannot
 * find, bind throws a NullPointerException that names that id, and no binding is returned.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralvotro.reality.R;

public final class ActivityMainBinding {
  /**
   * Every public field is assigned exactly once, in the constructor, from a view that bind has
   * already checked for null. Callers can read these fields without null checks for as long as
   * they hold the binding.
   */
  public final MaterialCardView blocklistCard;

  public final BottomNavigationView bottomNavigation;

  public final ImageView btnActiveBlocks;

  /**
   * Declared as a plain View, unlike the other fields, so bind stores it without a cast. Callers
   * get only View methods, such as click listeners, unless they cast it themselves.
   */
  public final View btnEmergencyClick;

  public final ImageView btnInfo;

  public final ImageView btnReminders;

  public final ImageView btnSettings;

  public final TextView btnTerminalClear;

  public final MaterialButton btnViewProgress;

  public final MaterialCardView cardAppLimits;

  public final MaterialCardView cardBedtime;

  public final MaterialCardView cardEmergency;

  public final MaterialCardView cardFocusMode;

  public final MaterialCardView cardGroupLimits;

  public final MaterialCardView cardReflection;

  public final MaterialCardView cardUsageLimit;

  public final FloatingActionButton fabAiChat;

  public final MaterialButton focusMode;

  public final LinearLayout header;

  public final LottieAnimationView lottieFocus;

  /**
   * Holds the same object as rootView, because bind passes the root for both. Reading main and
   * calling getRoot() reach the same ConstraintLayout.
   */
  public final ConstraintLayout main;

  public final LinearProgressIndicator progressStudyTime;

  public final MaterialCardView schedules;

  public final ScrollView terminalScroll;

  public final TextView tvBedtimeStatus;

  public final TextView tvEmergencyRemaining;

  public final TextView tvFocusCardStatus;

  public final TextView tvFocusCardTitle;

  public final TextView tvGreeting;

  public final TextView tvGroupsSummary;

  public final TextView tvLevel;

  public final TextView tvStreak;

  public final TextView tvStudyProgress;

  public final TextView tvTerminalLog;

  public final TextView tvTitle;

  public final TextView tvTodayXp;

  public final TextView tvTotalXp;

  public final TextView tvUsageStatus;

  /**
   * Kept private and exposed only through getRoot(). Its field type requires the root to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * The parameter order here must match the argument order in bind's return statement, and every
   * parameter must be assigned below. Adding a view to the binding means adding a field, a
   * parameter, an assignment and a lookup in bind, each in the same relative position.
   */
  private ActivityMainBinding(ConstraintLayout rootView, MaterialCardView blocklistCard,
      BottomNavigationView bottomNavigation, ImageView btnActiveBlocks, View btnEmergencyClick,
      ImageView btnInfo, ImageView btnReminders, ImageView btnSettings, TextView btnTerminalClear,
      MaterialButton btnViewProgress, MaterialCardView cardAppLimits, MaterialCardView cardBedtime,
      MaterialCardView cardEmergency, MaterialCardView cardFocusMode,
      MaterialCardView cardGroupLimits, MaterialCardView cardReflection,
      MaterialCardView cardUsageLimit, FloatingActionButton fabAiChat, MaterialButton focusMode,
      LinearLayout header, LottieAnimationView lottieFocus, ConstraintLayout main,
      LinearProgressIndicator progressStudyTime, MaterialCardView schedules,
      ScrollView terminalScroll, TextView tvBedtimeStatus, TextView tvEmergencyRemaining,
      TextView tvFocusCardStatus, TextView tvFocusCardTitle, TextView tvGreeting, TextView tvGroupsSummary, TextView tvLevel,
      TextView tvStreak, TextView tvStudyProgress, TextView tvTerminalLog, TextView tvTitle,
      TextView tvTodayXp, TextView tvTotalXp, TextView tvUsageStatus) {
    this.rootView = rootView;
    this.blocklistCard = blocklistCard;
    this.bottomNavigation = bottomNavigation;
    this.btnActiveBlocks = btnActiveBlocks;
    this.btnEmergencyClick = btnEmergencyClick;
    this.btnInfo = btnInfo;
    this.btnReminders = btnReminders;
    this.btnSettings = btnSettings;
    this.btnTerminalClear = btnTerminalClear;
    this.btnViewProgress = btnViewProgress;
    this.cardAppLimits = cardAppLimits;
    this.cardBedtime = cardBedtime;
    this.cardEmergency = cardEmergency;
    this.cardFocusMode = cardFocusMode;
    this.cardGroupLimits = cardGroupLimits;
    this.cardReflection = cardReflection;
    this.cardUsageLimit = cardUsageLimit;
    this.fabAiChat = fabAiChat;
    this.focusMode = focusMode;
    this.header = header;
    this.lottieFocus = lottieFocus;
    this.main = main;
    this.progressStudyTime = progressStudyTime;
    this.schedules = schedules;
    this.terminalScroll = terminalScroll;
    this.tvBedtimeStatus = tvBedtimeStatus;
    this.tvEmergencyRemaining = tvEmergencyRemaining;
    this.tvFocusCardStatus = tvFocusCardStatus;
    this.tvFocusCardTitle = tvFocusCardTitle;
    this.tvGreeting = tvGreeting;
    this.tvGroupsSummary = tvGroupsSummary;
    this.tvLevel = tvLevel;
    this.tvStreak = tvStreak;
    this.tvStudyProgress = tvStudyProgress;
    this.tvTerminalLog = tvTerminalLog;
    this.tvTitle = tvTitle;
    this.tvTodayXp = tvTodayXp;
    this.tvTotalXp = tvTotalXp;
    this.tvUsageStatus = tvUsageStatus;
  }

  /**
   * Returns the exact ConstraintLayout that bind received. This is the view to put on screen, and
   * it is the ancestor of every child field.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The root is inflated with no parent to supply layout
   * params and stays detached until the caller places it, for example with
   * setContentView(getRoot()).
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException. When attachToParent is false, a
   * non-null parent only supplies the layout params used during inflation.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot always false, so LayoutInflater returns the layout's own root and
    // not the parent. bind needs that root, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * rootView must be a root inflated from activity_main, or any ConstraintLayout holding every id
   * checked below. Lookups run in a fixed order, and the first id not found ends the search. For
   * example, if every view up to tvGroupsSummary is found but tvLevel is not, control breaks out
   * with id equal to R.id.tvLevel, and no later id is checked.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed check jump past the return statement straight to the
    // throw code. id is declared outside the block so that it still holds the failing id after the
    // break.
    missingId: {
      id = R.id.blocklistCard;
      // Each lookup result is cast to the type its field expects. A view that exists with the
      // wrong type fails with a ClassCastException, not with the missing-view message.
      MaterialCardView blocklistCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (blocklistCard == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnActiveBlocks;
      ImageView btnActiveBlocks = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnActiveBlocks == null) {
        break missingId;
      }

      id = R.id.btnEmergencyClick;
      // The field type is View, so the result is used as found, with no cast.
      View btnEmergencyClick = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyClick == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnReminders;
      ImageView btnReminders = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReminders == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTerminalClear;
      TextView btnTerminalClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTerminalClear == null) {
        break missingId;
      }

      id = R.id.btnViewProgress;
      MaterialButton btnViewProgress = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewProgress == null) {
        break missingId;
      }

      id = R.id.cardAppLimits;
      MaterialCardView cardAppLimits = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAppLimits == null) {
        break missingId;
      }

      id = R.id.cardBedtime;
      MaterialCardView cardBedtime = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBedtime == null) {
        break missingId;
      }

      id = R.id.cardEmergency;
      MaterialCardView cardEmergency = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardEmergency == null) {
        break missingId;
      }

      id = R.id.cardFocusMode;
      MaterialCardView cardFocusMode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFocusMode == null) {
        break missingId;
      }

      id = R.id.cardGroupLimits;
      MaterialCardView cardGroupLimits = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardGroupLimits == null) {
        break missingId;
      }

      id = R.id.cardReflection;
      MaterialCardView cardReflection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardReflection == null) {
        break missingId;
      }

      id = R.id.cardUsageLimit;
      MaterialCardView cardUsageLimit = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardUsageLimit == null) {
        break missingId;
      }

      id = R.id.fabAiChat;
      FloatingActionButton fabAiChat = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAiChat == null) {
        break missingId;
      }

      id = R.id.focusMode;
      MaterialButton focusMode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (focusMode == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieFocus;
      LottieAnimationView lottieFocus = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieFocus == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup, id assignment or null check. If rootView
      // is not a ConstraintLayout, this cast throws a ClassCastException before any later lookup
      // runs. Earlier missing views still fail first with the NullPointerException path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressStudyTime;
      LinearProgressIndicator progressStudyTime = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressStudyTime == null) {
        break missingId;
      }

      id = R.id.schedules;
      MaterialCardView schedules = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (schedules == null) {
        break missingId;
      }

      id = R.id.terminalScroll;
      ScrollView terminalScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (terminalScroll == null) {
        break missingId;
      }

      id = R.id.tvBedtimeStatus;
      TextView tvBedtimeStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBedtimeStatus == null) {
        break missingId;
      }

      id = R.id.tvEmergencyRemaining;
      TextView tvEmergencyRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencyRemaining == null) {
        break missingId;
      }

      id = R.id.tvFocusCardStatus;
      TextView tvFocusCardStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCardStatus == null) {
        break missingId;
      }

      id = R.id.tvFocusCardTitle;
      TextView tvFocusCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCardTitle == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvGroupsSummary;
      TextView tvGroupsSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsSummary == null) {
        break missingId;
      }
      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvStudyProgress;
      TextView tvStudyProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tvTerminalLog;
      TextView tvTerminalLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalLog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayXp;
      TextView tvTodayXp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayXp == null) {
        break missingId;
      }

      id = R.id.tvTotalXp;
      TextView tvTotalXp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalXp == null) {
        break missingId;
      }

      id = R.id.tvUsageStatus;
      TextView tvUsageStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsageStatus == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter, which is why rootView and main
      // refer to the same object. This return is reached only when every lookup above found its
      // view.
      return new ActivityMainBinding((ConstraintLayout) rootView, blocklistCard, bottomNavigation,
          btnActiveBlocks, btnEmergencyClick, btnInfo, btnReminders, btnSettings, btnTerminalClear,
          btnViewProgress, cardAppLimits, cardBedtime, cardEmergency, cardFocusMode,
          cardGroupLimits, cardReflection, cardUsageLimit, fabAiChat, focusMode, header,
          lottieFocus, main, progressStudyTime, schedules, terminalScroll, tvBedtimeStatus,
          tvEmergencyRemaining, tvFocusCardStatus, tvFocusCardTitle, tvGreeting, tvGroupsSummary, tvLevel, tvStreak,
          tvStudyProgress, tvTerminalLog, tvTitle, tvTodayXp, tvTotalXp, tvUsageStatus);
    }
    // Reached only through a break, so id is always the last id assigned before the failing
    // lookup. Its resource name, for example "com.ralvotro.reality:id/tvLevel", makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the missing id, not its raw integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
