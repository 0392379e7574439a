/*
 * Binds the cheat_hour_item layout, rooted in a MaterialCardView, to fields for three TextView
 * children and one Button. inflate builds it with an optional parent for layout params and
 * attaches only on request. bind resolves the four ids in order and throws a NullPointerException
 * that names the first id not found.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class CheatHourItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cheatHourTitle;

  @NonNull
  public final TextView cheatTimings;

  @NonNull
  public final Button removeCheatHour;

  @NonNull
  public final TextView selectedApps;

  private CheatHourItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView cheatHourTitle,
      @NonNull TextView cheatTimings, @NonNull Button removeCheatHour,
      @NonNull TextView selectedApps) {
    this.rootView = rootView;
    this.cheatHourTitle = cheatHourTitle;
    this.cheatTimings = cheatTimings;
    this.removeCheatHour = removeCheatHour;
    this.selectedApps = selectedApps;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheatHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheatHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the card itself; with attachToParent true, the
    // parent must not be null.
    View root = inflater.inflate(R.layout.cheat_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheatHourItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids here use underscore names while the Java fields use camel case, so each field name
      // differs from the id it came from.
      id = R.id.cheat_hour_title;
      TextView cheatHourTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheatHourTitle == null) {
        break missingId;
      }

      id = R.id.cheat_timings;
      TextView cheatTimings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheatTimings == null) {
        break missingId;
      }

      id = R.id.remove_cheat_hour;
      // Typed as Button, so the view under remove_cheat_hour must be a Button or a subclass, or
      // this cast throws ClassCastException.
      Button removeCheatHour = (Button) ViewBindings.findChildViewById(rootView, id);
      if (removeCheatHour == null) {
        break missingId;
      }

      id = R.id.selected_apps;
      TextView selectedApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedApps == null) {
        break missingId;
      }

      return new CheatHourItemBinding((MaterialCardView) rootView, cheatHourTitle, cheatTimings,
          removeCheatHour, selectedApps);
    }
    // Example: a card missing selected_apps gets through three lookups and reports
    // R.id.selected_apps by its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
