package app.appearance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.ralvotro.reality.databinding.DialogSetLimitBinding;

/**
 * The views of the per-app limit dialog (layout dialog_set_limit). checkBox and optionButton are
 * the strict check box cbStrict, and durationView is the limit label tvLimitValue, under the names
 * some callers use.
 */
public final class DialogCheckBinding {
  @NonNull
  public final View root;

  @NonNull
  public final Slider seekBarLimit;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final MaterialCheckBox cbStrict;

  @NonNull
  public final Button btnAddPeriod;

  @NonNull
  public final TextView tvStrictHint;

  @NonNull
  public final ChipGroup chipGroupPeriods;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCheckBox optionButton;

  @NonNull
  public final TextView durationView;

  private DialogCheckBinding(@NonNull DialogSetLimitBinding views) {
    this.root = views.getRoot();
    this.seekBarLimit = views.seekBarLimit;
    this.tvLimitValue = views.tvLimitValue;
    this.cbStrict = views.cbStrict;
    this.btnAddPeriod = views.btnAddPeriod;
    this.tvStrictHint = views.tvStrictHint;
    this.chipGroupPeriods = views.chipGroupPeriods;
    this.checkBox = views.cbStrict;
    this.optionButton = views.cbStrict;
    this.durationView = views.tvLimitValue;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return new DialogCheckBinding(DialogSetLimitBinding.inflate(inflater));
  }
}
