/*
 * Wraps one inflated dialog layout and keeps direct references to its text input field and the
 * input layout around it, so callers skip repeated ID lookups. Both inflate overloads end in bind,
 * which resolves the two children and throws as soon as one is absent.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.R;

public final class DialogRemoveAntiUninstallBinding {
    private final ConstraintLayout rootView;
    public final TextInputEditText password;
    public final TextInputLayout textInputLayout4;

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static DialogRemoveAntiUninstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The layout is inflated unattached and then added by hand; passing attachToParent as true
     * with a null parent fails at addView.
     */
    public static DialogRemoveAntiUninstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_remove_anti_uninstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private DialogRemoveAntiUninstallBinding(ConstraintLayout rootView, TextInputEditText password, TextInputLayout textInputLayout4) {
        this.rootView = rootView;
        this.password = password;
        this.textInputLayout4 = textInputLayout4;
    }

    public static DialogRemoveAntiUninstallBinding bind(View rootView) {
        // id follows the view being looked up, so the exception after the nested checks names the
        // first view that was not found.
        int id = R.id.password;
        TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.password);
        if (password != null) {
            id = R.id.textInputLayout4;
            TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.textInputLayout4);
            if (textInputLayout4 != null) {
                // The cast assumes the layout's root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new DialogRemoveAntiUninstallBinding((ConstraintLayout) rootView, password, textInputLayout4);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
