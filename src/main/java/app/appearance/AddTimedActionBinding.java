/*
 * Inflates the add-timed-action dialog layout and keeps seven of its views in final fields.
 * inflate builds the view tree with no parent and checks a fixed list of child ids one by one. If
 * a child is absent, it throws a NullPointerException naming the first absent id. The constructor
 * stores whatever references it is given without checks.
 */
package app.appearance;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.R;

public final class AddTimedActionBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final MaterialCheckBox reminderCheckBox;

  @NonNull
  public final TextInputEditText cheatHourEdit;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView fromTimeView;

  @NonNull
  public final TextView titleView;

  public AddTimedActionBinding(@NonNull ScrollView scrollView, @NonNull Button saveButton,
      @NonNull MaterialCheckBox reminderCheckBox, @NonNull TextInputEditText cheatHourEdit,
      @NonNull TextView endTimeView, @NonNull TextView fromTimeView, @NonNull TextView titleView) {
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.reminderCheckBox = reminderCheckBox;
    this.cheatHourEdit = cheatHourEdit;
    this.endTimeView = endTimeView;
    this.fromTimeView = fromTimeView;
    this.titleView = titleView;
  }

  @NonNull
  public static AddTimedActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached and ignores the root's
    // layout_ attributes, so the caller must place scrollView into a dialog or window itself.
    View rootView = inflater.inflate(R.layout.dialog_add_timed_action, null, false);
    // Each required child is looked up in turn; a missing one leaves the block to report its id.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that was not
    // found. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_select_end_time;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.btn_select_unblocked_apps;
      // The saveButton field is filled from the view whose id is btn_select_unblocked_apps.
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cbReminder;
      MaterialCheckBox reminderCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (reminderCheckBox == null) {
        break missingId;
      }

      id = R.id.cheat_hour_title;
      TextInputEditText cheatHourEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cheatHourEdit == null) {
        break missingId;
      }

      id = R.id.chip_days;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_fri;
      Chip chipFri = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipFri == null) {
        break missingId;
      }

      id = R.id.chip_mon;
      Chip chipMon = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipMon == null) {
        break missingId;
      }

      id = R.id.chip_sat;
      Chip chipSat = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipSat == null) {
        break missingId;
      }

      id = R.id.chip_sun;
      Chip chipSun = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipSun == null) {
        break missingId;
      }

      id = R.id.chip_thu;
      Chip chipThu = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipThu == null) {
        break missingId;
      }

      id = R.id.chip_tue;
      Chip chipTue = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipTue == null) {
        break missingId;
      }

      id = R.id.chip_wed;
      Chip chipWed = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipWed == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromTimeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ScrollView fails here with
      // ClassCastException before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timed_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments follow the constructor's
      // parameter order, not the lookup order.
      return new AddTimedActionBinding(scrollView, saveButton, reminderCheckBox,
          cheatHourEdit, endTimeView, fromTimeView, titleView);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break, for
    // example one ending in id/cbReminder when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
