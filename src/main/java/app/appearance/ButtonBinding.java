/*
 * Holds one MaterialButton reference, assigned once by the constructor, for a layout rooted in a
 * ConstraintLayout.
 */
package app.appearance;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding {
  @NonNull
  public final MaterialButton button;

  public ButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.button = button;
  }
}
