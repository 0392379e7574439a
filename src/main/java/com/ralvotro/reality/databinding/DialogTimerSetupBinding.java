/*
 * Binds the timer setup dialog layout, a linear layout root with two number pickers for days and
 * hours. It is built the same way as the other bindings here but uses its own layout and the
 * np_days and np_hours IDs. bind throws, naming the missing ID, when either picker is absent.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ralvotro.reality.R;

public final class DialogTimerSetupBinding {
    public final NumberPicker npDays;
    public final NumberPicker npHours;
    private final LinearLayout rootView;

    /**
     * Inflates with no parent and does not attach.
     */
    public static DialogTimerSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Any attaching is done by addView after inflation, so parent may be null only when
     * attachToParent is false.
     */
    public static DialogTimerSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_timer_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private DialogTimerSetupBinding(LinearLayout rootView, NumberPicker npDays, NumberPicker npHours) {
        this.rootView = rootView;
        this.npDays = npDays;
        this.npHours = npHours;
    }

    public static DialogTimerSetupBinding bind(View rootView) {
        // If np_days is found and np_hours is not, id has moved on to R.id.np_hours, so the error
        // names the hours picker.
        int id = R.id.np_days;
        NumberPicker npDays = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.np_days);
        if (npDays != null) {
            id = R.id.np_hours;
            NumberPicker npHours = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.np_hours);
            if (npHours != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return new DialogTimerSetupBinding((LinearLayout) rootView, npDays, npHours);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
