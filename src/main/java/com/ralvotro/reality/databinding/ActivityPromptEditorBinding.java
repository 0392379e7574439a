/*
 * Binds the activity_prompt_editor layout to typed fields for its toolbar, placeholder chip group,
 * horizontal chip scroller and prompt text field. Both inflate overloads hand the inflated root to
 * bind. bind checks four child ids in order and also exposes the root itself as rootLayout; the
 * first missing id ends in a NullPointerException that names it.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.ralvotro.reality.R;

public final class ActivityPromptEditorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupPlaceholders;

  @NonNull
  public final EditText etPromptContent;

  /**
   * Not looked up: bind assigns the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HorizontalScrollView scrollChips;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPromptEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupPlaceholders, @NonNull EditText etPromptContent,
      @NonNull ConstraintLayout rootLayout, @NonNull HorizontalScrollView scrollChips,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chipGroupPlaceholders = chipGroupPlaceholders;
    this.etPromptContent = etPromptContent;
    this.rootLayout = rootLayout;
    this.scrollChips = scrollChips;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_prompt_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptEditorBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, with etPromptContent and toolbar both
    // missing, the message names R.id.etPromptContent, the first in this order.
    missingId: {
      id = R.id.chipGroupPlaceholders;
      ChipGroup chipGroupPlaceholders = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPlaceholders == null) {
        break missingId;
      }

      id = R.id.etPromptContent;
      EditText etPromptContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPromptContent == null) {
        break missingId;
      }

      // Cast without lookup: a root other than a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollChips;
      // The cast comes before the null check, so a differently typed view under this id gives
      // ClassCastException instead.
      HorizontalScrollView scrollChips = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollChips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPromptEditorBinding((ConstraintLayout) rootView, chipGroupPlaceholders,
          etPromptContent, rootLayout, scrollChips, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
