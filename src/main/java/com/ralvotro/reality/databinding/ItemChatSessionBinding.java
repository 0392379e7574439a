/*
 * Binds a chat-session card that needs only one child, tvTitle; inflate builds
 * R.layout.item_chat_session, and bind wraps the MaterialCardView root.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemChatSessionBinding {
    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final MaterialCardView cardSession;
    private final MaterialCardView rootView;
    public final TextView tvTitle;

    private ItemChatSessionBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView) {
        this.rootView = materialCardView;
        this.cardSession = materialCardView2;
        this.tvTitle = textView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemChatSessionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatSessionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_chat_session, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemChatSessionBinding bind(View view) {
        // This cast runs before the lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException even when tvTitle is present.
        MaterialCardView materialCardView = (MaterialCardView) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
        if (textView != null) {
            return new ItemChatSessionBinding((MaterialCardView) view, materialCardView, textView);
        }
        // Only tvTitle can be missing here, so its ID is named directly without a tracking
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
    }
}
