/*
 * Binds one custom-reminder card from R.layout.item_custom_reminder. bind finds the delete button,
 * three text views and the type indicator. It passes the MaterialCardView root twice, as both
 * rootView and cardRoot. A missing child ends the call with a NullPointerException naming the
 * first absent ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemCustomReminderBinding {
    public final ImageView btnDelete;
    /**
     * Holds the same object as rootView; both fields refer to the root card.
     */
    public final MaterialCardView cardRoot;
    private final MaterialCardView rootView;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvUrl;
    /**
     * Plain View: bind does not cast this lookup, so any view type with this ID fits.
     */
    public final View typeIndicator;

    private ItemCustomReminderBinding(MaterialCardView materialCardView, ImageView imageView, MaterialCardView materialCardView2, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = materialCardView;
        this.btnDelete = imageView;
        this.cardRoot = materialCardView2;
        this.tvTime = textView;
        this.tvTitle = textView2;
        this.tvUrl = textView3;
        this.typeIndicator = view;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemCustomReminderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCustomReminderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root gets its layout parameters; attaching is a
        // separate step controlled by z.
        View inflate = layoutInflater.inflate(R.layout.item_custom_reminder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCustomReminderBinding bind(View view) {
        int i = R.id.btnDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root cast comes after the btnDelete check, so if btnDelete is absent the
            // missing-view error is raised before a wrong root type could surface as
            // ClassCastException.
            MaterialCardView materialCardView = (MaterialCardView) view;
            // From here on i follows each lookup, so e.g. a missing tvUrl puts the tvUrl resource
            // name in the message.
            i = R.id.tvTime;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tvUrl;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.typeIndicator;
                        View typeIndicatorView = ViewBindings.findChildViewById(view, i);
                        if (typeIndicatorView != null) {
                            return new ItemCustomReminderBinding(materialCardView, imageView, materialCardView, textView, textView2, textView3, typeIndicatorView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
