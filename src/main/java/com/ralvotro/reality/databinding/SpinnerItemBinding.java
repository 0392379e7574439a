/*
 * Binds the spinner item layout, a lone TextView root, and exposes it both through getRoot and as
 * the text1 field. inflate delegates to bind, which needs no ID lookups.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class SpinnerItemBinding implements ViewBinding {

	public final TextView text1;

	@NonNull
	public android.widget.TextView getRoot() {
		return rootView;
	}

	private SpinnerItemBinding(@NonNull android.widget.TextView rootView, @NonNull TextView text1) {
		this.rootView = rootView;
		this.text1 = text1;
	}

	public static SpinnerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.spinner_item, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static SpinnerItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SpinnerItemBinding bind(@NonNull View rootView) {
		// The check is written out because @NonNull is only an annotation; a null argument yields
		// a NullPointerException whose message is the parameter name.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root view itself is the text1 view
		TextView text1 = (TextView) rootView;
		// Root and text1 refer to one object, so both give access to the same view.
		return new SpinnerItemBinding(text1, text1);
	}

	@NonNull
	private final android.widget.TextView rootView;
}
