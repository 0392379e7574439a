/*
 * Holds the button, checkbox and text input field of a LinearLayout-rooted form, each in a final
 * field the constructor sets once.
 */
package app.appearance;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText editText;

  public FormBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CheckBox checkBox, @NonNull TextInputEditText editText) {
    this.button = button;
    this.checkBox = checkBox;
    this.editText = editText;
  }
}
