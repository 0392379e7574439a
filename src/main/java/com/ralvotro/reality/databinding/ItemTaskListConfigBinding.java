/*
 * Binds one task-list configuration card. R.layout.item_task_list_config is inflated, and bind
 * collects delete and edit ImageButtons and the list description and name texts around a
 * MaterialCardView root. The four lookups run in a fixed order, and the first one missing ends
 * binding with a NullPointerException naming its ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemTaskListConfigBinding {
    public final ImageButton btnDelete;
    public final ImageButton btnEdit;
    private final MaterialCardView rootView;
    public final TextView tvListDescription;
    public final TextView tvListName;

    /**
     * imageButton is the delete button and imageButton2 the edit button; both are ImageButton, so
     * only argument order keeps them apart.
     */
    private ItemTaskListConfigBinding(MaterialCardView materialCardView, ImageButton imageButton, ImageButton imageButton2, TextView textView, TextView textView2) {
        this.rootView = materialCardView;
        this.btnDelete = imageButton;
        this.btnEdit = imageButton2;
        this.tvListDescription = textView;
        this.tvListName = textView2;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemTaskListConfigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the card is added to viewGroup, so viewGroup must not be null then.
     */
    public static ItemTaskListConfigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_task_list_config, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTaskListConfigBinding bind(View view) {
        // E.g. with btnDelete and btnEdit present but tvListDescription absent, i holds
        // tvListDescription and the throw names it.
        int i = R.id.btnDelete;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.btnEdit;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton2 != null) {
                i = R.id.tvListDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tvListName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast last, after all four children are confirmed.
                        return new ItemTaskListConfigBinding((MaterialCardView) view, imageButton, imageButton2, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
