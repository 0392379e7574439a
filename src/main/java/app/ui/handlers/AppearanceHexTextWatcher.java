/*
 * Recolors a TextInputLayout's start icon to match the hex color typed into the field, but only
 * once the text passes AppearanceActivity.isValidHexColor.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.ui.activity.AppearanceActivity;

/**
 * Watches hex color input and tints the field's start icon with a valid color.
 */
public final class AppearanceHexTextWatcher implements TextWatcher {
    public AppearanceHexTextWatcher(AppearanceActivity appearanceActivity, TextInputLayout textInputLayout) {
        this.activity = appearanceActivity;
        this.f$0 = textInputLayout;
    }


    public final AppearanceActivity activity;

    @Override
    public final void afterTextChanged(Editable s) {
            // String.valueOf turns a null Editable into the text "null", which then goes through
            // the same check as any other input.
            String hex = String.valueOf(s);
            // Invalid input such as a half-typed value leaves the previous tint unchanged rather
            // than resetting it, so the icon keeps showing the last valid color.
            if (AppearanceActivity.isValidHexColor(hex)) {
                ColorStateList tint = ColorStateList.valueOf(Color.parseColor(hex));
                f$0.setStartIconTintList(tint);
            }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The layout whose start icon is tinted in afterTextChanged.
     */
    public final TextInputLayout f$0;
}
