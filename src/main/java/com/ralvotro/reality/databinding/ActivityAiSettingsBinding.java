/*
 * Gives typed, non-null references to the views of the activity_ai_settings layout, so callers
 * reach each widget through a field instead of repeated id lookups. Either inflate overload builds
 * the view tree from that layout and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind resolves every required child id in a fixed order, wraps
 * the included header in its own IncludeStandardHeaderBinding, and calls the private constructor
 * only after all lookups succeed. Every field is final and assigned once, so an instance does not
 * change after it is built.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class ActivityAiSettingsBinding {
  /**
   * Kept private and typed as the concrete ConstraintLayout; callers reach it through getRoot,
   * which returns it as a plain View, or through getRoot_2, which keeps the concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddChatModel;

  @NonNull
  public final MaterialButton btnAddNightlyModel;

  @NonNull
  public final ImageView btnCloseForm;

  @NonNull
  public final ImageView btnDeleteIntroduction;

  @NonNull
  public final ImageView btnEditIntroduction;

  /**
   * Declared as a LinearLayout rather than a button type, so the view carrying
   * btn_health_access_row in the layout must be a LinearLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout btnHealthAccessRow;

  @NonNull
  public final MaterialButton btnSaveIntroduction;

  @NonNull
  public final MaterialButton btnSaveModel;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialCardView cardAddModelForm;

  @NonNull
  public final MaterialCardView cardChatModels;

  @NonNull
  public final MaterialCardView cardModelSpinner;

  @NonNull
  public final MaterialCardView cardNightlyModel;

  @NonNull
  public final MaterialCardView cardSavedIntroduction;

  @NonNull
  public final TextInputEditText etApiKey;

  @NonNull
  public final TextInputEditText etUserIntroduction;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included header's
   * root under include_header and passes it to IncludeStandardHeaderBinding.bind.
   */
  @NonNull
  public final IncludeStandardHeaderBinding includeHeader;

  @NonNull
  public final LinearLayout layoutIntroductionForm;

  @NonNull
  public final TextView lblSelectModel;

  @NonNull
  public final RecyclerView recyclerChatModels;

  @NonNull
  public final RecyclerView recyclerNightlyModels;

  @NonNull
  public final RecyclerView recyclerToolToggles;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerProvider;

  @NonNull
  public final MaterialSwitch switchHealthAccess;

  @NonNull
  public final MaterialSwitch switchWidgetVoice;

  @NonNull
  public final TextView tvFormTitle;

  @NonNull
  public final TextView tvNightlyEmpty;

  @NonNull
  public final TextView tvSavedIntroduction;

  /**
   * Private, so an instance can only come from bind, which checks every view for null before
   * calling it; the constructor itself only stores the references and checks nothing.
   */
  private ActivityAiSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddChatModel, @NonNull MaterialButton btnAddNightlyModel,
      @NonNull ImageView btnCloseForm, @NonNull ImageView btnDeleteIntroduction,
      @NonNull ImageView btnEditIntroduction, @NonNull LinearLayout btnHealthAccessRow,
      @NonNull MaterialButton btnSaveIntroduction, @NonNull MaterialButton btnSaveModel,
      @NonNull MaterialButton btnVerify, @NonNull MaterialCardView cardAddModelForm,
      @NonNull MaterialCardView cardChatModels, @NonNull MaterialCardView cardModelSpinner,
      @NonNull MaterialCardView cardNightlyModel, @NonNull MaterialCardView cardSavedIntroduction,
      @NonNull TextInputEditText etApiKey, @NonNull TextInputEditText etUserIntroduction,
      @NonNull IncludeStandardHeaderBinding includeHeader,
      @NonNull LinearLayout layoutIntroductionForm, @NonNull TextView lblSelectModel,
      @NonNull RecyclerView recyclerChatModels, @NonNull RecyclerView recyclerNightlyModels,
      @NonNull RecyclerView recyclerToolToggles, @NonNull Spinner spinnerModel,
      @NonNull Spinner spinnerProvider, @NonNull MaterialSwitch switchHealthAccess,
      @NonNull MaterialSwitch switchWidgetVoice, @NonNull TextView tvFormTitle,
      @NonNull TextView tvNightlyEmpty, @NonNull TextView tvSavedIntroduction) {
    this.rootView = rootView;
    this.btnAddChatModel = btnAddChatModel;
    this.btnAddNightlyModel = btnAddNightlyModel;
    this.btnCloseForm = btnCloseForm;
    this.btnDeleteIntroduction = btnDeleteIntroduction;
    this.btnEditIntroduction = btnEditIntroduction;
    this.btnHealthAccessRow = btnHealthAccessRow;
    this.btnSaveIntroduction = btnSaveIntroduction;
    this.btnSaveModel = btnSaveModel;
    this.btnVerify = btnVerify;
    this.cardAddModelForm = cardAddModelForm;
    this.cardChatModels = cardChatModels;
    this.cardModelSpinner = cardModelSpinner;
    this.cardNightlyModel = cardNightlyModel;
    this.cardSavedIntroduction = cardSavedIntroduction;
    this.etApiKey = etApiKey;
    this.etUserIntroduction = etUserIntroduction;
    this.includeHeader = includeHeader;
    this.layoutIntroductionForm = layoutIntroductionForm;
    this.lblSelectModel = lblSelectModel;
    this.recyclerChatModels = recyclerChatModels;
    this.recyclerNightlyModels = recyclerNightlyModels;
    this.recyclerToolToggles = recyclerToolToggles;
    this.spinnerModel = spinnerModel;
    this.spinnerProvider = spinnerProvider;
    this.switchHealthAccess = switchHealthAccess;
    this.switchWidgetVoice = switchWidgetVoice;
    this.tvFormTitle = tvFormTitle;
    this.tvNightlyEmpty = tvNightlyEmpty;
    this.tvSavedIntroduction = tvSavedIntroduction;
  }

  /**
   * Returns the same object as getRoot_2, widened to View, for code that needs only a generic
   * root.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: it passes null and false, so the inflated root is not
   * attached anywhere and no parent supplies its layout parameters.
   */
  @NonNull
  public static ActivityAiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_ai_settings and binds the result; when attachToParent is true the new root
   * is also added to parent as its last child.
   */
  @NonNull
  public static ActivityAiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the inflated root, and bind needs that root; passing parent still
    // lets it build layout parameters from the root's layout attributes, and attaching is done
    // separately by addView below.
    View root = inflater.inflate(R.layout.activity_ai_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a fully populated binding, or throws
   * NullPointerException naming the first id that could not be found.
   */
  @NonNull
  public static ActivityAiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a result is null the break leaves
    // this block with id naming exactly that view; lookups run in this fixed order and stop at the
    // first missing view, so later ids are not checked.
    missingId: {
      id = R.id.btn_add_chat_model;
      // ViewBindings.findChildViewById searches the views under rootView; a view found with the
      // right id but of a different class fails this cast with ClassCastException instead of being
      // reported as missing.
      MaterialButton btnAddChatModel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddChatModel == null) {
        break missingId;
      }

      id = R.id.btn_add_nightly_model;
      MaterialButton btnAddNightlyModel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNightlyModel == null) {
        break missingId;
      }

      id = R.id.btn_close_form;
      ImageView btnCloseForm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseForm == null) {
        break missingId;
      }

      id = R.id.btn_delete_introduction;
      ImageView btnDeleteIntroduction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIntroduction == null) {
        break missingId;
      }

      id = R.id.btn_edit_introduction;
      ImageView btnEditIntroduction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditIntroduction == null) {
        break missingId;
      }

      id = R.id.btn_health_access_row;
      LinearLayout btnHealthAccessRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnHealthAccessRow == null) {
        break missingId;
      }

      id = R.id.btn_save_introduction;
      MaterialButton btnSaveIntroduction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveIntroduction == null) {
        break missingId;
      }

      id = R.id.btn_save_model;
      MaterialButton btnSaveModel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveModel == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MaterialButton btnVerify = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.card_add_model_form;
      MaterialCardView cardAddModelForm = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddModelForm == null) {
        break missingId;
      }

      id = R.id.card_chat_models;
      MaterialCardView cardChatModels = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardChatModels == null) {
        break missingId;
      }

      id = R.id.card_model_spinner;
      MaterialCardView cardModelSpinner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardModelSpinner == null) {
        break missingId;
      }

      id = R.id.card_nightly_model;
      MaterialCardView cardNightlyModel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardNightlyModel == null) {
        break missingId;
      }

      id = R.id.card_saved_introduction;
      MaterialCardView cardSavedIntroduction = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSavedIntroduction == null) {
        break missingId;
      }

      id = R.id.et_api_key;
      TextInputEditText etApiKey = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etApiKey == null) {
        break missingId;
      }

      id = R.id.et_user_introduction;
      TextInputEditText etUserIntroduction = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUserIntroduction == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Fetched as a plain View because the included header is bound through its own binding class
      // rather than cast to a widget type.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null root.
      IncludeStandardHeaderBinding binding_includeHeader = IncludeStandardHeaderBinding.bind(includeHeader);

      id = R.id.layout_introduction_form;
      LinearLayout layoutIntroductionForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIntroductionForm == null) {
        break missingId;
      }

      id = R.id.lbl_select_model;
      TextView lblSelectModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSelectModel == null) {
        break missingId;
      }

      id = R.id.recycler_chat_models;
      RecyclerView recyclerChatModels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatModels == null) {
        break missingId;
      }

      id = R.id.recycler_nightly_models;
      RecyclerView recyclerNightlyModels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerNightlyModels == null) {
        break missingId;
      }

      id = R.id.recycler_tool_toggles;
      RecyclerView recyclerToolToggles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerToolToggles == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_provider;
      Spinner spinnerProvider = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvider == null) {
        break missingId;
      }

      id = R.id.switch_health_access;
      MaterialSwitch switchHealthAccess = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchHealthAccess == null) {
        break missingId;
      }

      id = R.id.switch_widget_voice;
      MaterialSwitch switchWidgetVoice = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchWidgetVoice == null) {
        break missingId;
      }

      id = R.id.tv_form_title;
      TextView tvFormTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_nightly_empty;
      TextView tvNightlyEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNightlyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_saved_introduction;
      TextView tvSavedIntroduction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSavedIntroduction == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each field of the new binding is set;
      // the cast requires rootView itself to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new ActivityAiSettingsBinding((ConstraintLayout) rootView, btnAddChatModel,
          btnAddNightlyModel, btnCloseForm, btnDeleteIntroduction, btnEditIntroduction,
          btnHealthAccessRow, btnSaveIntroduction, btnSaveModel, btnVerify, cardAddModelForm,
          cardChatModels, cardModelSpinner, cardNightlyModel, cardSavedIntroduction, etApiKey,
          etUserIntroduction, binding_includeHeader, layoutIntroductionForm, lblSelectModel,
          recyclerChatModels, recyclerNightlyModels, recyclerToolToggles, spinnerModel,
          spinnerProvider, switchHealthAccess, switchWidgetVoice, tvFormTitle, tvNightlyEmpty,
          tvSavedIntroduction);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into a package:type/entry name, so a missing et_api_key gives a message ending in
    // :id/et_api_key.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
