/*
 * Binds the limit-setting dialog layout: a scroll view root holding a button, a checkbox, a chip
 * group, a slider and two text views. Callers get a binding either from inflate, which reads the
 * layout and passes the result on, or by handing an existing view to bind. bind resolves the six
 * children one at a time in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, and the message names the missing resource.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.Slider;
import com.ralvotro.reality.R;

public final class DialogSetLimitBinding {
    public final Button btnAddPeriod;
    public final MaterialCheckBox cbStrict;
    public final ChipGroup chipGroupPeriods;
    /**
     * Kept private and exposed both as a ScrollView through getRootView and as a plain View
     * through getRoot.
     */
    private final ScrollView rootView;
    public final Slider seekBarLimit;
    public final TextView tvLimitValue;
    public final TextView tvStrictHint;

    /**
     * Uses a null parent, so the layout's root gets no layout params from a container.
     */
    public static DialogSetLimitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the root is added to parent
     * afterwards, and a null parent then throws at addView.
     */
    public static DialogSetLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_set_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ScrollView getRootView() {
        return this.rootView;
    }

    private DialogSetLimitBinding(ScrollView rootView, Button btnAddPeriod, MaterialCheckBox cbStrict, ChipGroup chipGroupPeriods, Slider seekBarLimit, TextView tvLimitValue, TextView tvStrictHint) {
        this.rootView = rootView;
        this.btnAddPeriod = btnAddPeriod;
        this.cbStrict = cbStrict;
        this.chipGroupPeriods = chipGroupPeriods;
        this.seekBarLimit = seekBarLimit;
        this.tvLimitValue = tvLimitValue;
        this.tvStrictHint = tvStrictHint;
    }

    public static DialogSetLimitBinding bind(View rootView) {
        // Lookups follow field order. If btnAddPeriod and cbStrict are found but chipGroupPeriods
        // is not, id still holds R.id.chipGroupPeriods when control leaves the nesting, and the
        // message names that resource.
        int id = R.id.btnAddPeriod;
        Button btnAddPeriod = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddPeriod);
        if (btnAddPeriod != null) {
            id = R.id.cbStrict;
            MaterialCheckBox cbStrict = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cbStrict);
            if (cbStrict != null) {
                id = R.id.chipGroupPeriods;
                ChipGroup chipGroupPeriods = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chipGroupPeriods);
                if (chipGroupPeriods != null) {
                    id = R.id.seekBarLimit;
                    Slider seekBarLimit = (Slider) ViewBindings.findChildViewById(rootView, R.id.seekBarLimit);
                    if (seekBarLimit != null) {
                        id = R.id.tvLimitValue;
                        TextView tvLimitValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLimitValue);
                        if (tvLimitValue != null) {
                            id = R.id.tvStrictHint;
                            TextView tvStrictHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStrictHint);
                            if (tvStrictHint != null) {
                                // The cast requires the layout root to be a ScrollView; a
                                // different root type throws ClassCastException.
                                return new DialogSetLimitBinding((ScrollView) rootView, btnAddPeriod, cbStrict, chipGroupPeriods, seekBarLimit, tvLimitValue, tvStrictHint);
                            }
                        }
                    }
                }
            }
        }
        // id is never zero here, because every path to this line has just set it to a real view
        // ID, so the name lookup has a valid resource to describe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
