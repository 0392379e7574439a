package com.ralvotro.reality.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Typed handle for R.layout.include_standard_header, the header the screens include. No code
 * reads a view of it, so it holds only its root.
 */
public final class IncludeStandardHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeStandardHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStandardHeaderBinding bind(@NonNull View rootView) {
    return new IncludeStandardHeaderBinding((LinearLayout) rootView);
  }
}
