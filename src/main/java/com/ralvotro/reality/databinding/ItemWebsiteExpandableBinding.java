/*
 * Binds an item_website_expandable row made of a domain text, delete and expand images, four check
 * boxes, and two LinearLayouts named mainRow and modeSelectionLayout. The two inflate overloads
 * end in bind, which checks nine child ids one after another. It constructs the binding only after
 * every lookup returns a view. Showing or hiding modeSelectionLayout and reading the check boxes
 * are not done here; the code that owns the binding does that through these fields.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvotro.reality.R;

public final class ItemWebsiteExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final CheckBox cbAutoFocus;

  @NonNull
  public final CheckBox cbBedtime;

  @NonNull
  public final CheckBox cbCalendar;

  @NonNull
  public final CheckBox cbFocus;

  /**
   * mainRow and modeSelectionLayout are containers exposed as fields, so callers can change their
   * visibility or listeners as whole sections.
   */
  @NonNull
  public final LinearLayout mainRow;

  @NonNull
  public final LinearLayout modeSelectionLayout;

  @NonNull
  public final TextView tvDomain;

  /**
   * Nine views arrive in the order bind found them. Several share a type, so a swap would still
   * compile, and this parameter order must match the call in bind.
   */
  private ItemWebsiteExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView btnExpand, @NonNull CheckBox cbAutoFocus,
      @NonNull CheckBox cbBedtime, @NonNull CheckBox cbCalendar, @NonNull CheckBox cbFocus,
      @NonNull LinearLayout mainRow, @NonNull LinearLayout modeSelectionLayout,
      @NonNull TextView tvDomain) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnExpand = btnExpand;
    this.cbAutoFocus = cbAutoFocus;
    this.cbBedtime = cbBedtime;
    this.cbCalendar = cbCalendar;
    this.cbFocus = cbFocus;
    this.mainRow = mainRow;
    this.modeSelectionLayout = modeSelectionLayout;
    this.tvDomain = tvDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_website_expandable, parent, false);
    if (attachToParent) {
      // Attaching is only done on request, and parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteExpandableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in field-name order, so with btnExpand and cb_focus both missing the
      // message names id/btnExpand, the earlier one.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cb_auto_focus;
      CheckBox cbAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoFocus == null) {
        break missingId;
      }

      id = R.id.cb_bedtime;
      CheckBox cbBedtime = ViewBindings.findChildViewById(rootView, id);
      if (cbBedtime == null) {
        break missingId;
      }

      id = R.id.cb_calendar;
      CheckBox cbCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cbCalendar == null) {
        break missingId;
      }

      id = R.id.cb_focus;
      CheckBox cbFocus = ViewBindings.findChildViewById(rootView, id);
      if (cbFocus == null) {
        break missingId;
      }

      id = R.id.main_row;
      LinearLayout mainRow = ViewBindings.findChildViewById(rootView, id);
      if (mainRow == null) {
        break missingId;
      }

      id = R.id.mode_selection_layout;
      LinearLayout modeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeSelectionLayout == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      // Only reached once all nine lookups succeed; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ItemWebsiteExpandableBinding((LinearLayout) rootView, btnDelete, btnExpand,
          cbAutoFocus, cbBedtime, cbCalendar, cbFocus, mainRow, modeSelectionLayout, tvDomain);
    }
    // Example: a layout that lacks only main_row gives "Missing required view with ID:
    // com.ralvotro.reality:id/main_row".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
