/*
 * Binds one chat-message row: inflate builds R.layout.item_chat_message, and bind collects the
 * message card, message text and sender text, then wraps them with the LinearLayout root. The
 * three lookups run in order, and the first one that is missing ends the call with a
 * NullPointerException naming its ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemChatMessageBinding {
    private final LinearLayout rootView;
    public final MaterialCardView cardMessage;
    public final TextView tvMessage;
    public final TextView tvSender;

    private ItemChatMessageBinding(LinearLayout linearLayout, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.cardMessage = materialCardView;
        this.tvMessage = textView;
        this.tvSender = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated row is appended to viewGroup, which must then be non-null.
     */
    public static ItemChatMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_chat_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChatMessageBinding bind(View view) {
        // i tracks the ID being searched so the throw names the first absent view; e.g. a layout
        // lacking only tvSender reports tvSender.
        int i = R.id.cardMessage;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            i = R.id.tvMessage;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvSender;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root is cast to LinearLayout only once all three children are found.
                    return new ItemChatMessageBinding((LinearLayout) view, materialCardView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
