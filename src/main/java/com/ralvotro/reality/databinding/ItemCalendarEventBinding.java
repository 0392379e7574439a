/*
 * Binds the views of one calendar-event card. The inflate overloads build
 * R.layout.item_calendar_event and pass the root to bind, which requires nine children and casts
 * the root to MaterialCardView before calling the private constructor. Lookups run in a fixed
 * order and stop at the first missing view, whose ID ends up in the thrown message. Fields are
 * final, so a binding keeps the views present when it was built.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralvotro.reality.R;

public final class ItemCalendarEventBinding {
    private final MaterialCardView rootView;
    public final ImageView btnStartEvent;
    public final ImageView ivCompleted;
    public final LinearLayout layoutProgress;
    public final LinearProgressIndicator progressEvent;
    public final TextView tvEventDuration;
    public final TextView tvEventTime;
    public final TextView tvEventTitle;
    public final TextView tvProgressPercent;
    /**
     * Typed as plain View because bind stores the lookup result without a cast, so the layout may
     * use any View subclass for this ID.
     */
    public final View viewColorStrip;

    /**
     * Parameters of the same type, two ImageViews and four TextViews, are told apart only by
     * position, so bind must pass them in exactly this order.
     */
    private ItemCalendarEventBinding(MaterialCardView materialCardView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearProgressIndicator linearProgressIndicator, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = materialCardView;
        this.btnStartEvent = imageView;
        this.ivCompleted = imageView2;
        this.layoutProgress = linearLayout;
        this.progressEvent = linearProgressIndicator;
        this.tvEventDuration = textView;
        this.tvEventTime = textView2;
        this.tvEventTitle = textView3;
        this.tvProgressPercent = textView4;
        this.viewColorStrip = view;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemCalendarEventBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflation: with no parent, no parent layout parameters are applied.
        return inflate(layoutInflater, null, false);
    }

    public static ItemCalendarEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent supplies layout parameters only; whether the card is attached is decided by z
        // below.
        View inflate = layoutInflater.inflate(R.layout.item_calendar_event, viewGroup, false);
        // A null viewGroup with z true raises NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCalendarEventBinding bind(View view) {
        // Each step reassigns i before its lookup so the final throw reports the first absent ID;
        // e.g. a missing tvEventTime after tvEventDuration was found yields the tvEventTime
        // resource name.
        int i = R.id.btnStartEvent;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ivCompleted;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.layoutProgress;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.progressEvent;
                    LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, i);
                    if (linearProgressIndicator != null) {
                        i = R.id.tvEventDuration;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tvEventTime;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.tvEventTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.tvProgressPercent;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = R.id.viewColorStrip;
                                        View colorStripView = ViewBindings.findChildViewById(view, i);
                                        if (colorStripView != null) {
                                            // The root is cast only after all nine children are
                                            // found, so a missing child is reported before a wrong
                                            // root type would be.
                                            return new ItemCalendarEventBinding((MaterialCardView) view, imageView, imageView2, linearLayout, linearProgressIndicator, textView, textView2, textView3, textView4, colorStripView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // findChildViewById returns null for an ID it cannot find, and that null is the only way
        // to reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
