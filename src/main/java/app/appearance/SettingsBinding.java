/*
 * Holds a switch and three text views from a LinearLayout-rooted settings layout. Of the
 * constructor's arguments, switchView, pauseLimitView, targetTimeView and valueView are the ones
 * placed in final fields, each assigned once.
 */
package app.appearance;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding {
  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final TextView pauseLimitView;

  @NonNull
  public final TextView targetTimeView;

  @NonNull
  public final TextView valueView;

  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonChecked,
      @NonNull Slider dialogSlider, @NonNull Slider slider,
      @NonNull SwitchMaterial switchView, @NonNull SwitchMaterial switchWidget,
      @NonNull TextView pauseLimitView, @NonNull TextView targetTimeView, @NonNull TextView valueView) {
    this.switchView = switchView;
    this.pauseLimitView = pauseLimitView;
    this.targetTimeView = targetTimeView;
    this.valueView = valueView;
  }
}
