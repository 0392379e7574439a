/*
 * Binds the views of the activity_nightly_prompts layout to typed final fields. inflate passes the
 * new root to bind, which looks up nine required ids beneath it in field order and throws a
 * NullPointerException naming the first one that is absent. When every lookup succeeds, the
 * private constructor stores those views along with the root, which getRoot and rootLayout both
 * expose.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

/**
 * bind is the only way an instance is created, so each public field is non-null and final once the
 * binding exists.
 */
public final class ActivityNightlyPromptsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAiSettings;

  @NonNull
  public final ImageView btnBack;

  /**
   * Six card fields share the MaterialCardView type, so their constructor arguments can be swapped
   * without a compile error.
   */
  @NonNull
  public final MaterialCardView cardAnalyzerPrompt;

  @NonNull
  public final MaterialCardView cardDiaryTemplate;

  @NonNull
  public final MaterialCardView cardPlanPrompt;

  @NonNull
  public final MaterialCardView cardPlanTemplate;

  @NonNull
  public final MaterialCardView cardReflectionPrompt;

  @NonNull
  public final MaterialCardView cardReportPrompt;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores references only and checks nothing; it relies on bind having resolved each argument in
   * this exact order.
   */
  private ActivityNightlyPromptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAiSettings, @NonNull ImageView btnBack,
      @NonNull MaterialCardView cardAnalyzerPrompt, @NonNull MaterialCardView cardDiaryTemplate,
      @NonNull MaterialCardView cardPlanPrompt, @NonNull MaterialCardView cardPlanTemplate,
      @NonNull MaterialCardView cardReflectionPrompt, @NonNull MaterialCardView cardReportPrompt,
      @NonNull LinearLayout header, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnAiSettings = btnAiSettings;
    this.btnBack = btnBack;
    this.cardAnalyzerPrompt = cardAnalyzerPrompt;
    this.cardDiaryTemplate = cardDiaryTemplate;
    this.cardPlanPrompt = cardPlanPrompt;
    this.cardPlanTemplate = cardPlanTemplate;
    this.cardReflectionPrompt = cardReflectionPrompt;
    this.cardReportPrompt = cardReportPrompt;
    this.header = header;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNightlyPromptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNightlyPromptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result is the layout root; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_nightly_prompts, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id thrown by bind leaves the root already attached when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityNightlyPromptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leads to the throw below; id then holds the id that was not
    // found, because each step sets id before its lookup.
    missingId: {
      id = R.id.btnAiSettings;
      // A view with this id of another class makes the cast throw ClassCastException rather than
      // take the missing-view path.
      MaterialButton btnAiSettings = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAiSettings == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardAnalyzerPrompt;
      MaterialCardView cardAnalyzerPrompt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAnalyzerPrompt == null) {
        break missingId;
      }

      id = R.id.cardDiaryTemplate;
      MaterialCardView cardDiaryTemplate = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDiaryTemplate == null) {
        break missingId;
      }

      id = R.id.cardPlanPrompt;
      MaterialCardView cardPlanPrompt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPlanPrompt == null) {
        break missingId;
      }

      id = R.id.cardPlanTemplate;
      MaterialCardView cardPlanTemplate = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPlanTemplate == null) {
        break missingId;
      }

      id = R.id.cardReflectionPrompt;
      MaterialCardView cardReflectionPrompt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardReflectionPrompt == null) {
        break missingId;
      }

      id = R.id.cardReportPrompt;
      MaterialCardView cardReportPrompt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardReportPrompt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root's type is checked last, by this cast rather than a lookup, so a
      // non-ConstraintLayout root fails only after all nine ids were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityNightlyPromptsBinding((ConstraintLayout) rootView, btnAiSettings, btnBack,
          cardAnalyzerPrompt, cardDiaryTemplate, cardPlanPrompt, cardPlanTemplate,
          cardReflectionPrompt, cardReportPrompt, header, rootLayout);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and
    // throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
