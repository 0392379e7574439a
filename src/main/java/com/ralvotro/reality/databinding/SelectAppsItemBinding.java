/*
 * Binds one row of the select-apps layout, a LinearLayout holding an icon, a name label and a
 * checkbox, and exposes them as final fields. Inflation goes through bind, which looks up the
 * three children in order and fails with the resource name of the first one that is absent.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class SelectAppsItemBinding implements ViewBinding {

	public final ImageView appIcon;

	public final TextView appName;

	public final CheckBox checkbox;

	@NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	private SelectAppsItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ImageView appIcon,
			@NonNull TextView appName, @NonNull CheckBox checkbox) {
		this.rootView = rootView;
		this.appIcon = appIcon;
		this.appName = appName;
		this.checkbox = checkbox;
	}

	public static SelectAppsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflating without attaching keeps the layout params derived from root when root is
		// non-null. With attachToRoot true and a null root, the call fails at addView.
		View view = inflater.inflate(R.layout.select_apps_item, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static SelectAppsItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SelectAppsItemBinding bind(@NonNull View rootView) {
		int i;

		missingId: {
			i = R.id.app_icon;
			ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
			if (appIcon == null) {
				break missingId;
			}

			i = R.id.app_name;
			TextView appName = (TextView) ViewBindings.findChildViewById(rootView, i);
			if (appName == null) {
				break missingId;
			}

			i = R.id.checkbox;
			CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, i);
			if (checkbox == null) {
				break missingId;
			}

			// The cast assumes the inflated or supplied root is a LinearLayout; any other view
			// type raises ClassCastException here.
			return new SelectAppsItemBinding((android.widget.LinearLayout) rootView, appIcon, appName, checkbox);
		}

		// getResourceName yields the full package:type/entry form of the missing ID.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	private final android.widget.LinearLayout rootView;
}
