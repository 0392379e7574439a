/*
 * Binds the views of the activity_nightly layout to typed final fields, so callers reach each
 * widget without repeating lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root on to bind, or gives an already inflated root straight to
 * bind. bind looks up every required id beneath that root and stops with an exception at the first
 * one that is absent. Otherwise it calls the private constructor, which only stores the
 * references. getRoot then hands back the root, which is also exposed as rootLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

/**
 * Instances are created only by bind, so once one exists every public field is non-null, and none
 * of them can be reassigned afterwards.
 */
public final class ActivityNightlyBinding {
  /**
   * Holds the same object as rootLayout; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClearLog;

  @NonNull
  public final ImageView btnNextDate;

  @NonNull
  public final ImageView btnPlan;

  @NonNull
  public final ImageView btnPrevDate;

  @NonNull
  public final ImageView btnReport;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final MaterialButton btnStartNightly;

  @NonNull
  public final MaterialCardView cardDateSelector;

  @NonNull
  public final MaterialCardView cardLogs;

  @NonNull
  public final MaterialCardView cardStatus;

  /**
   * Each of the six step names (Analysis, CreatePlan, Data, Diary, ProcessPlan, Questions) has one
   * card here, one iconStep image and one tvStep...Detail text view. Adding a step means adding to
   * all three sets, to the constructor and to bind to keep them matched.
   */
  @NonNull
  public final MaterialCardView cardStepAnalysis;

  @NonNull
  public final MaterialCardView cardStepCreatePlan;

  @NonNull
  public final MaterialCardView cardStepData;

  @NonNull
  public final MaterialCardView cardStepDiary;

  @NonNull
  public final MaterialCardView cardStepProcessPlan;

  @NonNull
  public final MaterialCardView cardStepQuestions;

  /**
   * Declared as a plain View, so bind does no cast for this id and any widget class under it is
   * accepted.
   */
  @NonNull
  public final View gradientGlow;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconStepAnalysis;

  @NonNull
  public final ImageView iconStepCreatePlan;

  @NonNull
  public final ImageView iconStepData;

  @NonNull
  public final ImageView iconStepDiary;

  @NonNull
  public final ImageView iconStepProcessPlan;

  @NonNull
  public final ImageView iconStepQuestions;

  @NonNull
  public final LinearLayout layoutStepsContainer;

  @NonNull
  public final RecyclerView recyclerSteps;

  /**
   * Not found by id: bind assigns the layout root itself, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvExecutionLog;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSetupStatus;

  @NonNull
  public final TextView tvStepAnalysisDetail;

  @NonNull
  public final TextView tvStepCreatePlanDetail;

  @NonNull
  public final TextView tvStepDataDetail;

  @NonNull
  public final TextView tvStepDiaryDetail;

  @NonNull
  public final TextView tvStepProcessPlanDetail;

  @NonNull
  public final TextView tvStepQuestionsDetail;

  /**
   * Stores references and checks nothing, relying on bind to have resolved every argument. Many
   * parameters share a type (ImageView, MaterialCardView, TextView), so a swapped argument in the
   * call from bind would still compile and silently bind the wrong widget to a field.
   */
  private ActivityNightlyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClearLog, @NonNull ImageView btnNextDate, @NonNull ImageView btnPlan,
      @NonNull ImageView btnPrevDate, @NonNull ImageView btnReport, @NonNull ImageView btnSettings,
      @NonNull MaterialButton btnStartNightly, @NonNull MaterialCardView cardDateSelector,
      @NonNull MaterialCardView cardLogs, @NonNull MaterialCardView cardStatus,
      @NonNull MaterialCardView cardStepAnalysis, @NonNull MaterialCardView cardStepCreatePlan,
      @NonNull MaterialCardView cardStepData, @NonNull MaterialCardView cardStepDiary,
      @NonNull MaterialCardView cardStepProcessPlan, @NonNull MaterialCardView cardStepQuestions,
      @NonNull View gradientGlow, @NonNull LinearLayout header, @NonNull ImageView iconStepAnalysis,
      @NonNull ImageView iconStepCreatePlan, @NonNull ImageView iconStepData,
      @NonNull ImageView iconStepDiary, @NonNull ImageView iconStepProcessPlan,
      @NonNull ImageView iconStepQuestions, @NonNull LinearLayout layoutStepsContainer,
      @NonNull RecyclerView recyclerSteps, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvExecutionLog, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSetupStatus, @NonNull TextView tvStepAnalysisDetail,
      @NonNull TextView tvStepCreatePlanDetail, @NonNull TextView tvStepDataDetail,
      @NonNull TextView tvStepDiaryDetail, @NonNull TextView tvStepProcessPlanDetail,
      @NonNull TextView tvStepQuestionsDetail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearLog = btnClearLog;
    this.btnNextDate = btnNextDate;
    this.btnPlan = btnPlan;
    this.btnPrevDate = btnPrevDate;
    this.btnReport = btnReport;
    this.btnSettings = btnSettings;
    this.btnStartNightly = btnStartNightly;
    this.cardDateSelector = cardDateSelector;
    this.cardLogs = cardLogs;
    this.cardStatus = cardStatus;
    this.cardStepAnalysis = cardStepAnalysis;
    this.cardStepCreatePlan = cardStepCreatePlan;
    this.cardStepData = cardStepData;
    this.cardStepDiary = cardStepDiary;
    this.cardStepProcessPlan = cardStepProcessPlan;
    this.cardStepQuestions = cardStepQuestions;
    this.gradientGlow = gradientGlow;
    this.header = header;
    this.iconStepAnalysis = iconStepAnalysis;
    this.iconStepCreatePlan = iconStepCreatePlan;
    this.iconStepData = iconStepData;
    this.iconStepDiary = iconStepDiary;
    this.iconStepProcessPlan = iconStepProcessPlan;
    this.iconStepQuestions = iconStepQuestions;
    this.layoutStepsContainer = layoutStepsContainer;
    this.recyclerSteps = recyclerSteps;
    this.rootLayout = rootLayout;
    this.tvExecutionLog = tvExecutionLog;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSetupStatus = tvSetupStatus;
    this.tvStepAnalysisDetail = tvStepAnalysisDetail;
    this.tvStepCreatePlanDetail = tvStepCreatePlanDetail;
    this.tvStepDataDetail = tvStepDataDetail;
    this.tvStepDiaryDetail = tvStepDiaryDetail;
    this.tvStepProcessPlanDetail = tvStepProcessPlanDetail;
    this.tvStepQuestionsDetail = tvStepQuestionsDetail;
  }

  /**
   * Returns the root that was passed to bind, the same ConstraintLayout held in rootLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root comes back unattached.
   */
  @NonNull
  public static ActivityNightlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that it
    // returns the layout root rather than the parent. A non-null parent still supplies layout
    // params for the root during inflation.
    View root = inflater.inflate(R.layout.activity_nightly, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a required id is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the right ids, not only one created by inflate. rootView
   * must be a ConstraintLayout, because it is cast to that type for both rootView and rootLayout.
   */
  @NonNull
  public static ActivityNightlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; falling through
    // to its return yields a binding. For example, if btnReport is absent, id still holds
    // R.id.btnReport when the block exits, and the exception names that resource.
    missingId: {
      // Each step writes its id into id before the lookup, so the value is right whichever check
      // fails. The lookups run in the order of the fields, and only the first missing view is
      // reported even when several are absent.
      id = R.id.btnBack;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // rather than the NullPointerException used for a missing view; every typed lookup below
      // behaves the same way.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearLog;
      TextView btnClearLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearLog == null) {
        break missingId;
      }

      id = R.id.btnNextDate;
      ImageView btnNextDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextDate == null) {
        break missingId;
      }

      id = R.id.btnPlan;
      ImageView btnPlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.btnPrevDate;
      ImageView btnPrevDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevDate == null) {
        break missingId;
      }

      id = R.id.btnReport;
      ImageView btnReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnStartNightly;
      MaterialButton btnStartNightly = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartNightly == null) {
        break missingId;
      }

      id = R.id.cardDateSelector;
      MaterialCardView cardDateSelector = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDateSelector == null) {
        break missingId;
      }

      id = R.id.cardLogs;
      MaterialCardView cardLogs = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLogs == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cardStepAnalysis;
      MaterialCardView cardStepAnalysis = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepAnalysis == null) {
        break missingId;
      }

      id = R.id.cardStepCreatePlan;
      MaterialCardView cardStepCreatePlan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepCreatePlan == null) {
        break missingId;
      }

      id = R.id.cardStepData;
      MaterialCardView cardStepData = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepData == null) {
        break missingId;
      }

      id = R.id.cardStepDiary;
      MaterialCardView cardStepDiary = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepDiary == null) {
        break missingId;
      }

      id = R.id.cardStepProcessPlan;
      MaterialCardView cardStepProcessPlan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepProcessPlan == null) {
        break missingId;
      }

      id = R.id.cardStepQuestions;
      MaterialCardView cardStepQuestions = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardStepQuestions == null) {
        break missingId;
      }

      id = R.id.gradientGlow;
      // No cast is made here, so any view type found under this id is accepted.
      View gradientGlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientGlow == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconStepAnalysis;
      ImageView iconStepAnalysis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepAnalysis == null) {
        break missingId;
      }

      id = R.id.iconStepCreatePlan;
      ImageView iconStepCreatePlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepCreatePlan == null) {
        break missingId;
      }

      id = R.id.iconStepData;
      ImageView iconStepData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepData == null) {
        break missingId;
      }

      id = R.id.iconStepDiary;
      ImageView iconStepDiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepDiary == null) {
        break missingId;
      }

      id = R.id.iconStepProcessPlan;
      ImageView iconStepProcessPlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepProcessPlan == null) {
        break missingId;
      }

      id = R.id.iconStepQuestions;
      ImageView iconStepQuestions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStepQuestions == null) {
        break missingId;
      }

      id = R.id.layoutStepsContainer;
      LinearLayout layoutStepsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStepsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerSteps;
      RecyclerView recyclerSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after all earlier ids were found and before the text view ids
      // below are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvExecutionLog;
      TextView tvExecutionLog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionLog == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvSetupStatus;
      TextView tvSetupStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetupStatus == null) {
        break missingId;
      }

      id = R.id.tvStepAnalysisDetail;
      TextView tvStepAnalysisDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepAnalysisDetail == null) {
        break missingId;
      }

      id = R.id.tvStepCreatePlanDetail;
      TextView tvStepCreatePlanDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepCreatePlanDetail == null) {
        break missingId;
      }

      id = R.id.tvStepDataDetail;
      TextView tvStepDataDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepDataDetail == null) {
        break missingId;
      }

      id = R.id.tvStepDiaryDetail;
      TextView tvStepDiaryDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepDiaryDetail == null) {
        break missingId;
      }

      id = R.id.tvStepProcessPlanDetail;
      TextView tvStepProcessPlanDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepProcessPlanDetail == null) {
        break missingId;
      }

      id = R.id.tvStepQuestionsDetail;
      TextView tvStepQuestionsDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepQuestionsDetail == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the private rootView and once as rootLayout.
      return new ActivityNightlyBinding((ConstraintLayout) rootView, btnBack, btnClearLog,
          btnNextDate, btnPlan, btnPrevDate, btnReport, btnSettings, btnStartNightly,
          cardDateSelector, cardLogs, cardStatus, cardStepAnalysis, cardStepCreatePlan, cardStepData,
          cardStepDiary, cardStepProcessPlan, cardStepQuestions, gradientGlow, header,
          iconStepAnalysis, iconStepCreatePlan, iconStepData, iconStepDiary, iconStepProcessPlan,
          iconStepQuestions, layoutStepsContainer, recyclerSteps, rootLayout, tvExecutionLog,
          tvSelectedDate, tvSetupStatus, tvStepAnalysisDetail, tvStepCreatePlanDetail,
          tvStepDataDetail, tvStepDiaryDetail, tvStepProcessPlanDetail, tvStepQuestionsDetail);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree that lacks a required view, this NullPointerException is what callers of bind and
    // inflate receive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
