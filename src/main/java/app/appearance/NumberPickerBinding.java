/*
 * Exposes the hour and minute HorizontalNumberPicker views of a ScrollView-rooted layout through
 * two final fields that the constructor assigns once.
 */
package app.appearance;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.ralvotro.reality.views.HorizontalNumberPicker;

public final class NumberPickerBinding {
  @NonNull
  public final HorizontalNumberPicker hourPicker;

  @NonNull
  public final HorizontalNumberPicker minutePicker;

  public NumberPickerBinding(@NonNull ScrollView rootView, @NonNull RadioButton buttonRadio,
      @NonNull RadioButton buttonRadio2, @NonNull HorizontalNumberPicker hourPicker,
      @NonNull HorizontalNumberPicker minutePicker, @NonNull RadioGroup radioGroup) {
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }
}
