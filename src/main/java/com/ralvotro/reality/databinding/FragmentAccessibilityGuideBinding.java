/*
 * Binds the accessibility guide fragment layout: a constraint layout root with one material
 * button. There is only one lookup, so bind tests it directly and throws with the button's
 * resource name when it is missing.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralvotro.reality.R;

public final class FragmentAccessibilityGuideBinding {
    public final MaterialButton btnNext;
    private final ConstraintLayout rootView;

    /**
     * Null parent, so the root gets no container layout params and is not attached.
     */
    public static FragmentAccessibilityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflated unattached; with attachToParent set, parent must be non-null for addView.
     */
    public static FragmentAccessibilityGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_accessibility_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private FragmentAccessibilityGuideBinding(ConstraintLayout rootView, MaterialButton btnNext) {
        this.rootView = rootView;
        this.btnNext = btnNext;
    }

    public static FragmentAccessibilityGuideBinding bind(View rootView) {
        // With a single child, the missing ID is known without a tracking variable, so the error
        // is raised right here.
        MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
        if (btnNext == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnNext);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast requires a ConstraintLayout.
        return new FragmentAccessibilityGuideBinding((ConstraintLayout) rootView, btnNext);
    }
}
