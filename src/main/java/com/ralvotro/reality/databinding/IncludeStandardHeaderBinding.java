package com.ralvotro.reality.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds the root of R.layout.include_standard_header, the header screens include as
 * include_header. The screens look up none of its children.
 */
public final class IncludeStandardHeaderBinding {
  @NonNull
  private final View rootView;

  private IncludeStandardHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStandardHeaderBinding bind(@NonNull View rootView) {
    return new IncludeStandardHeaderBinding(rootView);
  }
}
