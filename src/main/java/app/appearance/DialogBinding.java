package app.appearance;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.databinding.DialogAddGroupBinding;

/**
 * The views of the app group dialog (layout dialog_add_group) under the names its callers use:
 * nameEdit is etGroupName, durationSlider sliderLimit, lockCheckBox and optionButton the strict
 * check box cbStrict, timeText tvLimitValue and selectedAppsText tvSelectedApps.
 */
public final class DialogBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final SeekBar durationSlider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CheckBox lockCheckBox;

  @NonNull
  public final CheckBox optionButton;

  @NonNull
  public final Button btnSelectApps;

  @NonNull
  public final TextView selectedAppsText;

  @NonNull
  public final Button btnActivePeriod;

  @NonNull
  public final TextView tvActivePeriodResult;

  private DialogBinding(@NonNull DialogAddGroupBinding views) {
    this.root = views.getRoot();
    this.nameEdit = views.etGroupName;
    this.durationSlider = views.sliderLimit;
    this.timeText = views.tvLimitValue;
    this.lockCheckBox = views.cbStrict;
    this.optionButton = views.cbStrict;
    this.btnSelectApps = views.btnSelectApps;
    this.selectedAppsText = views.tvSelectedApps;
    this.btnActivePeriod = views.btnActivePeriod;
    this.tvActivePeriodResult = views.tvActivePeriodResult;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return new DialogBinding(DialogAddGroupBinding.inflate(inflater));
  }
}
