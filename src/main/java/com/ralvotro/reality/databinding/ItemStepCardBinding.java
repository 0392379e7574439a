/*
 * Binds one step card from R.layout.item_step_card: two Material buttons, a verification checkbox,
 * a status icon, and title and detail texts, plus the MaterialCardView root. bind looks the
 * children up in a fixed order and casts the root once both buttons are found. It passes that root
 * both as rootView and as cardStep. The first missing child aborts binding with a
 * NullPointerException naming its ID.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralvotro.reality.R;

public final class ItemStepCardBinding {
    public final MaterialButton btnAction;
    public final MaterialButton btnOpenLink;
    /**
     * Same object as the private rootView, so callers can reach the root card through this public
     * field.
     */
    public final MaterialCardView cardStep;
    public final CheckBox cbStepVerification;
    public final ImageView iconStatus;
    private final MaterialCardView rootView;
    public final TextView tvStepDetail;
    public final TextView tvStepTitle;

    /**
     * btnAction and btnOpenLink share a type and differ only by position; swapping the first two
     * MaterialButton arguments would still compile but wire the buttons the wrong way round.
     */
    private ItemStepCardBinding(MaterialCardView materialCardView, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView2, CheckBox checkBox, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = materialCardView;
        this.btnAction = materialButton;
        this.btnOpenLink = materialButton2;
        this.cardStep = materialCardView2;
        this.cbStepVerification = checkBox;
        this.iconStatus = imageView;
        this.tvStepDetail = textView;
        this.tvStepTitle = textView2;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemStepCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemStepCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached; the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_step_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemStepCardBinding bind(View view) {
        int i = R.id.btnAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btnOpenLink;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                // The cast is placed after the button checks, so a missing button is reported
                // first; a wrong root type with both buttons present fails here with
                // ClassCastException.
                MaterialCardView materialCardView = (MaterialCardView) view;
                // E.g. if both buttons exist but cbStepVerification does not, i holds
                // cbStepVerification and the throw names it.
                i = R.id.cbStepVerification;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox != null) {
                    i = R.id.iconStatus;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.tvStepDetail;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.tvStepTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                return new ItemStepCardBinding(materialCardView, materialButton, materialButton2, materialCardView, checkBox, imageView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
