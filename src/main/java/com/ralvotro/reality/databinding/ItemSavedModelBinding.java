/*
 * Binds a saved-model row: R.layout.item_saved_model is inflated, then bind finds the delete icon,
 * the default radio button and the model-name text and pairs them with the LinearLayout root.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ralvotro.reality.R;

public final class ItemSavedModelBinding {
    public final ImageView btnDeleteModel;
    public final RadioButton rbDefault;
    private final LinearLayout rootView;
    public final TextView tvModelName;

    private ItemSavedModelBinding(LinearLayout linearLayout, ImageView imageView, RadioButton radioButton, TextView textView) {
        this.rootView = linearLayout;
        this.btnDeleteModel = imageView;
        this.rbDefault = radioButton;
        this.tvModelName = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemSavedModelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSavedModelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_saved_model, viewGroup, false);
        // viewGroup must be non-null whenever z is true, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemSavedModelBinding bind(View view) {
        // Lookups run in the order delete icon, radio button, name. i holds the current ID, so
        // with rbDefault missing the message names rbDefault even if tvModelName is missing as
        // well.
        int i = R.id.btnDeleteModel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rbDefault;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
            if (radioButton != null) {
                i = R.id.tvModelName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root cast comes after all lookups, so an incomplete layout reports its
                    // missing view before a wrong root type raises ClassCastException.
                    return new ItemSavedModelBinding((LinearLayout) view, imageView, radioButton, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
