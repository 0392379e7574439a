/*
 * Binds the setup progress dialog layout: a linear layout root with a cancel button, a linear
 * progress indicator, a log text view and a title text view. Either inflate overload feeds its
 * view to bind, which finds the four children in a fixed order and returns a binding only when all
 * of them exist. When a child is missing, the error reports the ID of the first one not found.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralvotro.reality.R;

public final class DialogSetupProgressBinding {
    public final MaterialButton btnCancel;
    public final LinearProgressIndicator progressBar;
    private final LinearLayout rootView;
    public final TextView tvLog;
    public final TextView tvTitle;

    /**
     * Convenience form with a null parent and no attachment.
     */
    public static DialogSetupProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without attaching so the root is returned either way; it is added to parent only on
     * request, which needs parent to be non-null.
     */
    public static DialogSetupProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_setup_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    private DialogSetupProgressBinding(LinearLayout rootView, MaterialButton btnCancel, LinearProgressIndicator progressBar, TextView tvLog, TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.tvLog = tvLog;
        this.tvTitle = tvTitle;
    }

    public static DialogSetupProgressBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, it still names the child that came
        // back null. For example, a missing tv_log leaves id at R.id.tv_log.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.progress_bar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar != null) {
                id = R.id.tv_log;
                TextView tvLog = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_log);
                if (tvLog != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        // Throws ClassCastException if the layout's root is not a LinearLayout.
                        return new DialogSetupProgressBinding((LinearLayout) rootView, btnCancel, progressBar, tvLog, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
