/*
 * Binds the session start dialog layout: a linear layout root with a text input field, two sliders
 * and two text views. bind resolves the five children in a fixed order and returns a binding only
 * when all five exist; otherwise it throws with the name of the first missing ID. Both inflate
 * overloads read the layout and defer to bind, so a binding always comes from one view tree.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

public final class DialogStartSessionBinding {
    public final TextInputEditText etSessionName;
    /**
     * Not public; reached through getRootView as a LinearLayout or getRoot as a View.
     */
    private final LinearLayout rootView;
    public final Slider sliderPauseLimit;
    public final Slider sliderTargetTime;
    public final TextView tvPauseLimitVal;
    public final TextView tvTargetTimeVal;

    /**
     * Delegates with a null parent and no attachment.
     */
    public static DialogStartSessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates unattached and attaches by hand when asked, so the returned binding wraps the root
     * whichever way the flag is set; a null parent with the flag set throws at addView.
     */
    public static DialogStartSessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_start_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private DialogStartSessionBinding(LinearLayout rootView, TextInputEditText etSessionName, Slider sliderPauseLimit, Slider sliderTargetTime, TextView tvPauseLimitVal, TextView tvTargetTimeVal) {
        this.rootView = rootView;
        this.etSessionName = etSessionName;
        this.sliderPauseLimit = sliderPauseLimit;
        this.sliderTargetTime = sliderTargetTime;
        this.tvPauseLimitVal = tvPauseLimitVal;
        this.tvTargetTimeVal = tvTargetTimeVal;
    }

    public static DialogStartSessionBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, if etSessionName and sliderPauseLimit
        // are found but sliderTargetTime is not, id holds R.id.sliderTargetTime when the nesting
        // ends, and the exception reports that name.
        int id = R.id.etSessionName;
        TextInputEditText etSessionName = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.etSessionName);
        if (etSessionName != null) {
            id = R.id.sliderPauseLimit;
            Slider sliderPauseLimit = (Slider) ViewBindings.findChildViewById(rootView, R.id.sliderPauseLimit);
            if (sliderPauseLimit != null) {
                id = R.id.sliderTargetTime;
                Slider sliderTargetTime = (Slider) ViewBindings.findChildViewById(rootView, R.id.sliderTargetTime);
                if (sliderTargetTime != null) {
                    id = R.id.tvPauseLimitVal;
                    TextView tvPauseLimitVal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPauseLimitVal);
                    if (tvPauseLimitVal != null) {
                        id = R.id.tvTargetTimeVal;
                        TextView tvTargetTimeVal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTargetTimeVal);
                        if (tvTargetTimeVal != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return new DialogStartSessionBinding((LinearLayout) rootView, etSessionName, sliderPauseLimit, sliderTargetTime, tvPauseLimitVal, tvTargetTimeVal);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; each successful path returns earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
