/*
 * Wraps the penalty overlay layout, a FrameLayout holding reason and timer TextViews, so callers
 * reach those views through fields. Both inflate overloads end in bind, which looks up each child
 * by ID once and throws rather than build a binding that holds a null view.
 */
package com.ralvotro.reality.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvotro.reality.R;

public final class OverlayPenaltyBinding implements ViewBinding {

	public final TextView tvPenaltyReason;

	public final TextView tvPenaltyTimer;

	@NonNull
	public android.widget.FrameLayout getRoot() {
		return rootView;
	}

	private OverlayPenaltyBinding(@NonNull android.widget.FrameLayout rootView, @NonNull TextView tvPenaltyReason,
			@NonNull TextView tvPenaltyTimer) {
		this.rootView = rootView;
		this.tvPenaltyReason = tvPenaltyReason;
		this.tvPenaltyTimer = tvPenaltyTimer;
	}

	public static OverlayPenaltyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Passing a non-null root with attachToRoot false still lets the inflater derive layout
		// params from it. The view is added afterwards only on request, so root must be non-null
		// when attachToRoot is true.
		View view = inflater.inflate(R.layout.overlay_penalty, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	public static OverlayPenaltyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static OverlayPenaltyBinding bind(@NonNull View rootView) {
		int i;

		// Any failed lookup breaks out with i still holding that child's ID, so the exception
		// names the first missing view.
		missingId: {
			i = R.id.tv_penalty_reason;
			TextView tvPenaltyReason = (TextView) ViewBindings.findChildViewById(rootView, i);
			if (tvPenaltyReason == null) {
				break missingId;
			}

			i = R.id.tv_penalty_timer;
			TextView tvPenaltyTimer = (TextView) ViewBindings.findChildViewById(rootView, i);
			if (tvPenaltyTimer == null) {
				break missingId;
			}

			return new OverlayPenaltyBinding((android.widget.FrameLayout) rootView, tvPenaltyReason, tvPenaltyTimer);
		}

		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	private final android.widget.FrameLayout rootView;
}
