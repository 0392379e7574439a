/*
 * Binds the all-apps fragment layout: a frame layout root holding a permission button, two linear
 * layouts, a recycler view and two text views. Either inflate overload reads the layout and hands
 * the view to bind. bind resolves the six children in a fixed order and builds the binding only
 * when every one exists; otherwise it throws with the resource name of the first missing child.
 * Each public field is set once in the private constructor and can be read directly.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotro.reality.R;

public final class FragmentAllAppsBinding {
    public final Button btnGrantPermission;
    public final LinearLayout contentLayout;
    public final LinearLayout layoutPermission;
    public final RecyclerView recyclerAllApps;
    /**
     * Private and final; getRootView returns it as a FrameLayout and getRoot returns it as a View.
     */
    private final FrameLayout rootView;
    public final TextView tvDate;
    public final TextView tvTotalUsage;

    /**
     * Passes a null parent and does not attach.
     */
    public static FragmentAllAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates without attaching so that bind always gets the layout's own root; when
     * attachToParent is true, that root is added to parent, which must then be non-null.
     */
    public static FragmentAllAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    private FragmentAllAppsBinding(FrameLayout rootView, Button btnGrantPermission, LinearLayout contentLayout, LinearLayout layoutPermission, RecyclerView recyclerAllApps, TextView tvDate, TextView tvTotalUsage) {
        this.rootView = rootView;
        this.btnGrantPermission = btnGrantPermission;
        this.contentLayout = contentLayout;
        this.layoutPermission = layoutPermission;
        this.recyclerAllApps = recyclerAllApps;
        this.tvDate = tvDate;
        this.tvTotalUsage = tvTotalUsage;
    }

    public static FragmentAllAppsBinding bind(View rootView) {
        // id is moved forward before each lookup. For example, if the first three children are
        // found and recyclerAllApps is not, id holds R.id.recyclerAllApps at the fall-through, and
        // the exception names it.
        int id = R.id.btnGrantPermission;
        Button btnGrantPermission = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGrantPermission);
        if (btnGrantPermission != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout != null) {
                id = R.id.layoutPermission;
                LinearLayout layoutPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutPermission);
                if (layoutPermission != null) {
                    id = R.id.recyclerAllApps;
                    RecyclerView recyclerAllApps = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerAllApps);
                    if (recyclerAllApps != null) {
                        id = R.id.tvDate;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                        if (tvDate != null) {
                            id = R.id.tvTotalUsage;
                            TextView tvTotalUsage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalUsage);
                            if (tvTotalUsage != null) {
                                // Throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                return new FragmentAllAppsBinding((FrameLayout) rootView, btnGrantPermission, contentLayout, layoutPermission, recyclerAllApps, tvDate, tvTotalUsage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; a fully resolved tree returns before this
        // point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
