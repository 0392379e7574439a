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
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonChecked,
      @NonNull Slider dialogSlider, @NonNull Slider slider,
      @NonNull SwitchMaterial switchView, @NonNull SwitchMaterial switchWidget,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView) {
    this.switchView = switchView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
