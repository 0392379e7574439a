/*
 * Holds a button, a RadioGroup and the RadioButtons named radioOn and radioOff from a
 * ConstraintLayout-rooted layout. The constructor sets each final field once, so the references
 * stay fixed for the binding's life.
 */
package app.appearance;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RadioButton radioOn;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOff;

  public RadioBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RadioButton radioOn, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOff) {
    this.button = button;
    this.radioOn = radioOn;
    this.radioGroup = radioGroup;
    this.radioOff = radioOff;
  }
}
