/*
 * Binds the spinner dropdown row layout, whose root is itself a single TextView, so the root and
 * the text1 field are the same object.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {

	public final TextView text1;

	@NonNull
	public android.widget.TextView getRoot() {
		return rootView;
	}

	private SpinnerDropdownItemBinding(@NonNull android.widget.TextView rootView, @NonNull TextView text1) {
		this.rootView = rootView;
		this.text1 = text1;
	}

	public static SpinnerDropdownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.spinner_dropdown_item, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static SpinnerDropdownItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
		// The explicit check gives a NullPointerException named after the argument, since the
		// @NonNull annotation enforces nothing at run time.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root view itself is the text1 view
		TextView text1 = (TextView) rootView;
		// Passing the same view twice keeps getRoot and text1 identical. A root that is not a
		// TextView has already failed the cast with ClassCastException.
		return new SpinnerDropdownItemBinding(text1, text1);
	}

	@NonNull
	private final android.widget.TextView rootView;
}
