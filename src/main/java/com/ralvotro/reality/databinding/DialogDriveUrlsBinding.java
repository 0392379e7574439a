/*
 * Resolves the view tree of R.layout.dialog_drive_urls, a ScrollView with two MaterialButtons and
 * four TextInputEditText fields, into one object. inflate builds the tree and delegates to bind.
 * bind checks the six ids in a fixed order and either passes every match to the private
 * constructor or throws, naming the first id it could not find. The instance holds only view
 * references and does no work of its own.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogDriveUrlsBinding {
  /**
   * Private, so the root is read only through getRoot, typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The four edit fields share one type and are passed in the order diary, plan, reality, report.
   * Swapping two of them in the constructor call below would still compile but bind each field to
   * the wrong view.
   */
  @NonNull
  public final TextInputEditText etDiaryUrl;

  @NonNull
  public final TextInputEditText etPlanUrl;

  @NonNull
  public final TextInputEditText etRealityUrl;

  @NonNull
  public final TextInputEditText etReportUrl;

  private DialogDriveUrlsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etDiaryUrl, @NonNull TextInputEditText etPlanUrl,
      @NonNull TextInputEditText etRealityUrl, @NonNull TextInputEditText etReportUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etDiaryUrl = etDiaryUrl;
    this.etPlanUrl = etPlanUrl;
    this.etRealityUrl = etRealityUrl;
    this.etReportUrl = etReportUrl;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used only for layout params. Attaching to it happens after
    // inflation, and only on request.
    View root = inflater.inflate(R.layout.dialog_drive_urls, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveUrlsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches beneath rootView, so these ids must belong to descendants of
      // the root.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDiaryUrl;
      TextInputEditText etDiaryUrl = ViewBindings.findChildViewById(rootView, id);
      if (etDiaryUrl == null) {
        break missingId;
      }

      id = R.id.etPlanUrl;
      TextInputEditText etPlanUrl = ViewBindings.findChildViewById(rootView, id);
      if (etPlanUrl == null) {
        break missingId;
      }

      id = R.id.etRealityUrl;
      TextInputEditText etRealityUrl = ViewBindings.findChildViewById(rootView, id);
      if (etRealityUrl == null) {
        break missingId;
      }

      id = R.id.etReportUrl;
      TextInputEditText etReportUrl = ViewBindings.findChildViewById(rootView, id);
      if (etReportUrl == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the layout root to
      // be a ScrollView.
      return new DialogDriveUrlsBinding((ScrollView) rootView, btnCancel, btnSave, etDiaryUrl,
          etPlanUrl, etRealityUrl, etReportUrl);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. For
    // example, if etDiaryUrl is found but etPlanUrl is not, etPlanUrl is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
