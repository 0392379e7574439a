/*
 * Binds one tapasya-session card from R.layout.item_tapasya_session: a delete icon and four text
 * views for effective time, duration, name and time, with the MaterialCardView root. inflate
 * creates the card and optionally attaches it, and bind performs five ordered lookups, returning a
 * binding only when all of them succeed.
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

public final class ItemTapasyaSessionBinding {
    public final ImageView btnDeleteSession;
    private final MaterialCardView rootView;
    public final TextView tvEffectiveTime;
    public final TextView tvSessionDuration;
    public final TextView tvSessionName;
    public final TextView tvSessionTime;

    /**
     * The four TextView parameters are matched by position (effective time, duration, name, time),
     * the same order in which bind looks them up.
     */
    private ItemTapasyaSessionBinding(MaterialCardView materialCardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = materialCardView;
        this.btnDeleteSession = imageView;
        this.tvEffectiveTime = textView;
        this.tvSessionDuration = textView2;
        this.tvSessionName = textView3;
        this.tvSessionTime = textView4;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemTapasyaSessionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTapasyaSessionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false so layout parameters come from viewGroup
        // while the attach decision stays with z; z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_tapasya_session, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTapasyaSessionBinding bind(View view) {
        // i is overwritten before each lookup, so a missing tvSessionName after the first three
        // succeed leads to a message with the tvSessionName resource name.
        int i = R.id.btnDeleteSession;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tvEffectiveTime;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvSessionDuration;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tvSessionName;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.tvSessionTime;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            // The root is cast to MaterialCardView only after every child is
                            // found.
                            return new ItemTapasyaSessionBinding((MaterialCardView) view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
