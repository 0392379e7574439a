package app.appearance;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The row of a settings list that SettingsItemHolder holds: its root view.
 */
public final class DashboardBinding {
  @NonNull
  public final View root;

  public DashboardBinding(@NonNull View root) {
    this.root = root;
  }
}
