/*
 * Binds the app limits fragment layout: a constraint layout root with a floating action button, a
 * recycler view and an empty-state text view. bind looks up the three children in a fixed order
 * and throws, naming the first missing ID, if any is absent. Both inflate overloads defer to bind,
 * so each binding wraps one view tree.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvotro.reality.R;

public final class FragmentAppLimitsBinding {
    public final FloatingActionButton fabAddLimit;
    public final RecyclerView recyclerAppLimits;
    /**
     * Kept private; callers read it through getRootView or getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvEmptyState;

    /**
     * Null parent: nothing is attached and no container layout params apply.
     */
    public static FragmentAppLimitsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The root is inflated unattached and added afterwards only on request; a null parent with
     * attachToParent set throws at addView.
     */
    public static FragmentAppLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    private FragmentAppLimitsBinding(ConstraintLayout rootView, FloatingActionButton fabAddLimit, RecyclerView recyclerAppLimits, TextView tvEmptyState) {
        this.rootView = rootView;
        this.fabAddLimit = fabAddLimit;
        this.recyclerAppLimits = recyclerAppLimits;
        this.tvEmptyState = tvEmptyState;
    }

    public static FragmentAppLimitsBinding bind(View rootView) {
        // Order is fab, recycler, empty-state text. A missing recyclerAppLimits leaves id at
        // R.id.recyclerAppLimits, so the error names it.
        int id = R.id.fabAddLimit;
        FloatingActionButton fabAddLimit = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.fabAddLimit);
        if (fabAddLimit != null) {
            id = R.id.recyclerAppLimits;
            RecyclerView recyclerAppLimits = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerAppLimits);
            if (recyclerAppLimits != null) {
                id = R.id.tvEmptyState;
                TextView tvEmptyState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmptyState);
                if (tvEmptyState != null) {
                    // The cast requires the layout root to be a ConstraintLayout.
                    return new FragmentAppLimitsBinding((ConstraintLayout) rootView, fabAddLimit, recyclerAppLimits, tvEmptyState);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
