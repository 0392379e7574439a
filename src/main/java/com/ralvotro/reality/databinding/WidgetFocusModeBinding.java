/*
 * Binds the focus-mode widget layout: a LinearLayout root that also serves as widgetContainer,
 * plus action and status TextViews and an icon ImageView. Both inflate overloads end in bind,
 * which looks up the three children by ID and casts the root directly for the container. bind
 * throws on the first missing child, so a returned binding always holds non-null views.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class WidgetFocusModeBinding implements ViewBinding {

	public final TextView widgetAction;

	public final LinearLayout widgetContainer;

	public final ImageView widgetIcon;

	public final TextView widgetStatus;

	@NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	private WidgetFocusModeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull TextView widgetAction,
			@NonNull LinearLayout widgetContainer, @NonNull ImageView widgetIcon, @NonNull TextView widgetStatus) {
		this.rootView = rootView;
		this.widgetAction = widgetAction;
		this.widgetContainer = widgetContainer;
		this.widgetIcon = widgetIcon;
		this.widgetStatus = widgetStatus;
	}

	public static WidgetFocusModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Attachment is done by hand after inflation so that layout params still come from a
		// non-null root. root must be non-null if attachToRoot is true.
		View view = inflater.inflate(R.layout.widget_focus_mode, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static WidgetFocusModeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WidgetFocusModeBinding bind(@NonNull View rootView) {
		int i;

		// i is reassigned before each lookup so the exception after the block reports the ID that
		// was missing. The container step leaves i unchanged because it does no lookup that could
		// fail.
		missingId: {
			i = R.id.widget_action;
			TextView widgetAction = (TextView) ViewBindings.findChildViewById(rootView, i);
			if (widgetAction == null) {
				break missingId;
			}

			// The root view itself is the widget container
			LinearLayout widgetContainer = (LinearLayout) rootView;

			i = R.id.widget_icon;
			ImageView widgetIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
			if (widgetIcon == null) {
				break missingId;
			}

			i = R.id.widget_status;
			TextView widgetStatus = (TextView) ViewBindings.findChildViewById(rootView, i);
			if (widgetStatus == null) {
				break missingId;
			}

			return new WidgetFocusModeBinding(widgetContainer, widgetAction, widgetContainer,
					widgetIcon, widgetStatus);
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	private final android.widget.LinearLayout rootView;
}
