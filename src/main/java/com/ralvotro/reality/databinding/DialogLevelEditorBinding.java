/*
 * Gives typed access to the views of R.layout.dialog_level_editor: a LinearLayout root with three
 * EditText fields and a Spinner. inflate creates the tree and calls bind. bind looks up the four
 * ids in order and builds the binding through the private constructor when all are present.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvotro.reality.R;

public final class DialogLevelEditorBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields share one type, so their order in the constructor call matters:
   * name, streak, xp.
   */
  @NonNull
  public final EditText etLevelNameDialog;

  @NonNull
  public final EditText etLevelStreakDialog;

  @NonNull
  public final EditText etLevelXpDialog;

  /**
   * Only the Spinner reference is held; no adapter or selection is set here.
   */
  @NonNull
  public final Spinner spinnerLevelSelector;

  private DialogLevelEditorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLevelNameDialog, @NonNull EditText etLevelStreakDialog,
      @NonNull EditText etLevelXpDialog, @NonNull Spinner spinnerLevelSelector) {
    this.rootView = rootView;
    this.etLevelNameDialog = etLevelNameDialog;
    this.etLevelStreakDialog = etLevelStreakDialog;
    this.etLevelXpDialog = etLevelXpDialog;
    this.spinnerLevelSelector = spinnerLevelSelector;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; inflate is told not to attach.
    View root = inflater.inflate(R.layout.dialog_level_editor, parent, false);
    // Throws NullPointerException here if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelEditorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.etLevelNameDialog;
      EditText etLevelNameDialog = ViewBindings.findChildViewById(rootView, id);
      if (etLevelNameDialog == null) {
        break missingId;
      }

      id = R.id.etLevelStreakDialog;
      EditText etLevelStreakDialog = ViewBindings.findChildViewById(rootView, id);
      if (etLevelStreakDialog == null) {
        break missingId;
      }

      id = R.id.etLevelXpDialog;
      EditText etLevelXpDialog = ViewBindings.findChildViewById(rootView, id);
      if (etLevelXpDialog == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when all three EditText ids were found.
      id = R.id.spinner_level_selector;
      Spinner spinnerLevelSelector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevelSelector == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new DialogLevelEditorBinding((LinearLayout) rootView, etLevelNameDialog,
          etLevelStreakDialog, etLevelXpDialog, spinnerLevelSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
