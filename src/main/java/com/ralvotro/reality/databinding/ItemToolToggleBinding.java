/*
 * Binds an item_tool_toggle row, a LinearLayout holding a material switch and two text views, to
 * typed fields. inflate builds the row from its layout and passes it to bind. bind checks each
 * child in a fixed order and throws if any is absent, so a returned binding always has all three
 * fields set. Holders can keep the binding and reuse switchTool, tvToolDesc and tvToolName without
 * further lookups.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvotro.reality.R;

public final class ItemToolToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial switchTool;

  @NonNull
  public final TextView tvToolDesc;

  @NonNull
  public final TextView tvToolName;

  private ItemToolToggleBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial switchTool, @NonNull TextView tvToolDesc,
      @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.switchTool = switchTool;
    this.tvToolDesc = tvToolDesc;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolToggleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order is switch_tool, tvToolDesc, tvToolName, so when two are missing the earlier
      // one is named; with both text views gone, for example, the message ends in id/tvToolDesc.
      id = R.id.switch_tool;
      SwitchMaterial switchTool = ViewBindings.findChildViewById(rootView, id);
      if (switchTool == null) {
        break missingId;
      }

      id = R.id.tvToolDesc;
      TextView tvToolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToolDesc == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemToolToggleBinding((LinearLayout) rootView, switchTool, tvToolDesc,
          tvToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
