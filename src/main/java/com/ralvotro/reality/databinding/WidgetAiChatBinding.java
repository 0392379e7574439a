/*
 * Binds the AI chat widget layout, whose LinearLayout root doubles as the widgetContainer field,
 * so getRoot and widgetContainer return the same view. Inflation ends in bind, which does no ID
 * lookups at all.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class WidgetAiChatBinding implements ViewBinding {

	public final LinearLayout widgetContainer;

	@NonNull
	public android.widget.LinearLayout getRoot() {
		return rootView;
	}

	private WidgetAiChatBinding(@NonNull android.widget.LinearLayout rootView, @NonNull LinearLayout widgetContainer) {
		this.rootView = rootView;
		this.widgetContainer = widgetContainer;
	}

	public static WidgetAiChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// A non-null root only supplies layout params here. It receives the view only when
		// attachToRoot is true, and in that case it must be non-null.
		View view = inflater.inflate(R.layout.widget_ai_chat, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static WidgetAiChatBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static WidgetAiChatBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The root view itself is the widget container
		LinearLayout widgetContainer = (LinearLayout) rootView;
		// A root that is not a LinearLayout has already failed the cast with ClassCastException.
		return new WidgetAiChatBinding(widgetContainer, widgetContainer);
	}

	@NonNull
	private final android.widget.LinearLayout rootView;
}
