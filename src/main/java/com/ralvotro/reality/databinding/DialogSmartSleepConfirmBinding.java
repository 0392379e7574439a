package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

/**
 * Binds the smart sleep confirmation dialog layout: a linear layout root with three material
 * buttons and two text views. The private constructor is reached only from bind, so each instance
 * holds six non-null children taken from one root. bind checks the buttons first and then the two
 * text views, and stops at the first missing view by throwing. inflate is a thin wrapper that
 * reads the layout and defers to bind.
 */
public final class DialogSmartSleepConfirmBinding {
    public final MaterialButton btnCorrect;
    public final MaterialButton btnStillSleeping;
    public final MaterialButton btnWrong;
    /**
     * Private and final; read through getRootView, or through getRoot when only a View is needed.
     */
    private final LinearLayout rootView;
    public final TextView tvSleepEnd;
    public final TextView tvSleepStart;

    /**
     * No parent is given, so nothing is attached and no container supplies layout params.
     */
    public static DialogSmartSleepConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The third inflate argument is always false; attaching happens afterwards through addView, so
     * a null parent combined with attachToParent set to true fails there.
     */
    public static DialogSmartSleepConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_smart_sleep_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private DialogSmartSleepConfirmBinding(LinearLayout rootView, MaterialButton btnCorrect, MaterialButton btnStillSleeping, MaterialButton btnWrong, TextView tvSleepEnd, TextView tvSleepStart) {
        this.rootView = rootView;
        this.btnCorrect = btnCorrect;
        this.btnStillSleeping = btnStillSleeping;
        this.btnWrong = btnWrong;
        this.tvSleepEnd = tvSleepEnd;
        this.tvSleepStart = tvSleepStart;
    }

    public static DialogSmartSleepConfirmBinding bind(View rootView) {
        // Lookups run in field order: btn_correct, btn_still_sleeping, btn_wrong, tv_sleep_end,
        // tv_sleep_start. If the first three buttons are found but tv_sleep_end is not, id stays
        // R.id.tv_sleep_end and the exception names it.
        int id = R.id.btn_correct;
        MaterialButton btnCorrect = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_correct);
        if (btnCorrect != null) {
            id = R.id.btn_still_sleeping;
            MaterialButton btnStillSleeping = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_still_sleeping);
            if (btnStillSleeping != null) {
                id = R.id.btn_wrong;
                MaterialButton btnWrong = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_wrong);
                if (btnWrong != null) {
                    id = R.id.tv_sleep_end;
                    TextView tvSleepEnd = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sleep_end);
                    if (tvSleepEnd != null) {
                        id = R.id.tv_sleep_start;
                        TextView tvSleepStart = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sleep_start);
                        if (tvSleepStart != null) {
                            // The root cast requires a LinearLayout at the top of the layout.
                            return new DialogSmartSleepConfirmBinding((LinearLayout) rootView, btnCorrect, btnStillSleeping, btnWrong, tvSleepEnd, tvSleepStart);
                        }
                    }
                }
            }
        }
        // Builds the error text from the resource name, so a failure reports a readable ID instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
