/*
 * Binds the smart sleep edit dialog layout: a scroll view root holding two time pickers. inflate
 * reads the layout and passes the view to bind, which looks up both pickers and throws, naming the
 * missing one, if either is absent.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.ralvotro.reality.R;

public final class DialogSmartSleepEditBinding {
    private final ScrollView rootView;
    public final TimePicker timePickerEnd;
    public final TimePicker timePickerStart;

    /**
     * Null parent: the root is neither attached nor given container layout params.
     */
    public static DialogSmartSleepEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Parent is required only when attachToParent is true, because addView is called on it then.
     */
    public static DialogSmartSleepEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_smart_sleep_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    private DialogSmartSleepEditBinding(ScrollView rootView, TimePicker timePickerEnd, TimePicker timePickerStart) {
        this.rootView = rootView;
        this.timePickerEnd = timePickerEnd;
        this.timePickerStart = timePickerStart;
    }

    public static DialogSmartSleepEditBinding bind(View rootView) {
        // The end picker is looked up before the start picker, so when both are missing the
        // message names timePickerEnd.
        int id = R.id.timePickerEnd;
        TimePicker timePickerEnd = (TimePicker) ViewBindings.findChildViewById(rootView, R.id.timePickerEnd);
        if (timePickerEnd != null) {
            id = R.id.timePickerStart;
            TimePicker timePickerStart = (TimePicker) ViewBindings.findChildViewById(rootView, R.id.timePickerStart);
            if (timePickerStart != null) {
                // Throws ClassCastException if the root is not a ScrollView.
                return new DialogSmartSleepEditBinding((ScrollView) rootView, timePickerEnd, timePickerStart);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
