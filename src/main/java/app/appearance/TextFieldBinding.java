/*
 * Keeps a MaterialButton and a TextInputEditText from a ConstraintLayout-rooted layout in two
 * final fields, each assigned once by the constructor.
 */
package app.appearance;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class TextFieldBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText editText;

  public TextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText editText) {
    this.button = button;
    this.editText = editText;
  }
}
