/*
 * Binds the timer picker dialog layout: a linear layout root holding two number pickers, one for
 * days and one for hours. bind finds both pickers and throws, naming the missing ID, if either is
 * absent; inflate reads the layout and passes it to bind.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ralvotro.reality.R;

public final class DialogTimerPickerBinding {
    public final NumberPicker pickerDays;
    public final NumberPicker pickerHours;
    private final LinearLayout rootView;

    /**
     * Null parent, no attachment.
     */
    public static DialogTimerPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates unattached, then adds the root to parent only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static DialogTimerPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_timer_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private DialogTimerPickerBinding(LinearLayout rootView, NumberPicker pickerDays, NumberPicker pickerHours) {
        this.rootView = rootView;
        this.pickerDays = pickerDays;
        this.pickerHours = pickerHours;
    }

    public static DialogTimerPickerBinding bind(View rootView) {
        // Days are checked first, so when both pickers are missing the message names picker_days.
        int id = R.id.picker_days;
        NumberPicker pickerDays = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.picker_days);
        if (pickerDays != null) {
            id = R.id.picker_hours;
            NumberPicker pickerHours = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.picker_hours);
            if (pickerHours != null) {
                // The cast requires a LinearLayout root.
                return new DialogTimerPickerBinding((LinearLayout) rootView, pickerDays, pickerHours);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
