/*
 * Keeps the drawing state behind a MaterialCardView: a shaped background, a foreground layering
 * ripple, content and checked icon, and insets derived from elevation and corner shape. The
 * constructor reads corner radius and motion settings from the card's attributes, and
 * setShapeAppearanceModel pushes one shape to every drawable that exists. updateClickable chooses
 * between the plain and the lazily built layered foreground. setCheckedIcon and
 * updateCheckedIconInsets affect that layer only once it exists.
 */
package cardview;

import E2.e_2;
import E2.j_2;
import E2.n_2;
import E2.p_2;

import K2.i_2;

import R.Z_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.cardview.widget.CardView;

import c5.m_2;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import widget.cardview.b_2;

import java.util.WeakHashMap;

/**
 * A helper class for {@link com.google.android.material.card.MaterialCardView} to handle some of its
 * more complex behavior.
 */
public final class CardViewHelper
{
	/**
	 * About 0.7071, so 1 - COS_45 is about 0.2929; cornerPadding and updateContentPadding scale a
	 * size or radius by that factor.
	 */
	public static final double COS_45 = Math.cos(Math.toRadians(45.0));

	public static final ColorDrawable EMPTY_CHECKED_ICON;

	static
	{
		// On API 28 and lower this is a blank ColorDrawable; on newer versions it is null, so
		// setCheckedIcon(null) leaves checkedIcon null there.
		EMPTY_CHECKED_ICON = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
	}

	public final Rect contentPadding = new Rect();
	public boolean backgroundOverwritten = false;
	public int checkedIconMargin;
	public int checkedIconSize;
	public int checkedIconGravity;
	public int strokeWidth;
	public Drawable foregroundDrawable;
	public Drawable checkedIcon;
	public ColorStateList rippleColor;
	public ColorStateList checkedIconTint;
	public p_2 shapeAppearanceModel;
	public ColorStateList strokeColor;
	public RippleDrawable rippleDrawable;
	public LayerDrawable clickableForegroundDrawable;
	public j_2 rippleMaskDrawable;
	public final MaterialCardView cardView;
	public final j_2 backgroundDrawable;
	public final j_2 foregroundContentDrawable;
	public boolean checkable;
	/**
	 * Runs from 0, icon hidden, to 1, icon shown; animateCheckedIcon starts animations from it and
	 * scales their durations by the distance left.
	 */
	public float checkedAnimationProgress = 0;
	public ValueAnimator checkedAnimator;
	public final TimeInterpolator checkedInterpolator;
	public final int checkedDuration;
	public final int uncheckedDuration;

	public CardViewHelper(MaterialCardView materialCardView, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		cardView = materialCardView;
		backgroundDrawable = new j_2(materialCardView.getContext(), attrs, defStyleAttr, defStyleRes);
		backgroundDrawable.j(materialCardView.getContext());
		backgroundDrawable.o();
		n_2 shapeBuilder = backgroundDrawable.a_3.a.f();
		TypedArray typedArray = materialCardView.getContext().obtainStyledAttributes(attrs,
				R.styleable.CardView, defStyleAttr, R.style.CardView);
		if (typedArray.hasValue(R.styleable.CardView_cardCornerRadius))
		{
			shapeBuilder.c(typedArray.getDimension(R.styleable.CardView_cardCornerRadius, 0));
		}
		foregroundContentDrawable = new j_2();
		setShapeAppearanceModel(shapeBuilder.a());
		checkedInterpolator = m_2.D(materialCardView.getContext(),
				R.attr.motionEasingLinearInterpolator,
				a2.a_2.a);

		checkedDuration = m_2.C(materialCardView.getContext(),
				R.attr.motionDurationShort2,
				300);
		uncheckedDuration = m_2.C(materialCardView.getContext(),
				R.attr.motionDurationShort1,
				300);

		typedArray.recycle();
	}

	/**
	 * For a corner of the first matched type this is (1 - COS_45) * size, for the second size / 2,
	 * otherwise 0. Size 10 gives about 2.93 or 5.
	 */
	public static float cornerPadding(m_2 cornerTreatment, float size)
	{
		if (cornerTreatment instanceof E2.m_2)
		{
			return (float) ((1 - COS_45) * size);
		}
		if (cornerTreatment instanceof e_2)
		{
			return size / 2;
		}
		return 0f;
	}

	/**
	 * The largest cornerPadding over the model's corners a to d, each paired with a size read from
	 * backgroundDrawable.
	 */
	public float maxCornerPadding()
	{
		m_2 topLeftCorner = shapeAppearanceModel.a;
		j_2 materialShapeDrawable = backgroundDrawable;
		return Math.max(Math.max(cornerPadding(topLeftCorner, materialShapeDrawable.h()), cornerPadding(shapeAppearanceModel.b, materialShapeDrawable.a_3.a.f.a(materialShapeDrawable.g()))),
				Math.max(cornerPadding(shapeAppearanceModel.c, materialShapeDrawable.a_3.a.g.a(materialShapeDrawable.g())), cornerPadding(shapeAppearanceModel.d, materialShapeDrawable.a_3.a.h.a(materialShapeDrawable.g()))));
	}

	/**
	 * The ripple and its mask are made from the current shape and rippleColor on the first call
	 * only, and the layers are cached after that. The checked icon is layer 2, tagged with
	 * mtrl_card_checked_layer_id so it can be swapped by id or inset by index.
	 */
	public LayerDrawable getClickableForeground()
	{
		if (rippleDrawable == null)
		{
			int[] stateSet = B2.a_2.a;
			rippleMaskDrawable = new j_2(shapeAppearanceModel);
			ColorStateList rippleColor2 = rippleColor;
			j_2 maskDrawable = rippleMaskDrawable;
			rippleDrawable = new RippleDrawable(rippleColor2, null, maskDrawable);
		}

		if (clickableForegroundDrawable == null)
		{
			Drawable[] layers = new Drawable[3];
			layers[0] = rippleDrawable;
			layers[1] = foregroundContentDrawable;
			layers[2] = checkedIcon;
			clickableForegroundDrawable = new LayerDrawable(layers);
			clickableForegroundDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
		}
		return clickableForegroundDrawable;
	}

	/**
	 * Without compat padding all insets are 0. Elevation 4 and corner padding 2.93 give ceil(6 +
	 * 2.93) = 9 vertical and ceil(4 + 2.93) = 7 horizontal.
	 */
	public b_2 insetForCompatPadding(Drawable drawable)
	{
		int vInsetForCompatPadding = 0;
		int hInsetForCompatPadding = 0;
		if (cardView.getUseCompatPadding())
		{
			vInsetForCompatPadding = (int) Math.ceil(cardView.getMaxCardElevation() * 1.5F + (needsCornerPadding() ? maxCornerPadding() : 0));
			hInsetForCompatPadding = (int) Math.ceil(cardView.getMaxCardElevation() + (needsCornerPadding() ? maxCornerPadding() : 0));
		}
		return new b_2(drawable, hInsetForCompatPadding, vInsetForCompatPadding,
				hInsetForCompatPadding, vInsetForCompatPadding);
	}

	/**
	 * Does nothing until getClickableForeground has built the layers; the compat amounts here are
	 * twice those of insetForCompatPadding. With END gravity, width 200, margin 8, icon 24 and no
	 * compat padding, left is 168 and right is 8.
	 */
	public void updateCheckedIconInsets(int width, int height)
	{
		if (clickableForegroundDrawable != null)
		{
			int vInsetForCompatPadding = 0;
			int hInsetForCompatPadding = 0;
			if (cardView.getUseCompatPadding())
			{
				vInsetForCompatPadding = (int) Math.ceil(2 * (cardView.getMaxCardElevation() * 1.5F + (needsCornerPadding() ? maxCornerPadding() : 0)));
				hInsetForCompatPadding = (int) Math.ceil(2 * (cardView.getMaxCardElevation() + (needsCornerPadding() ? maxCornerPadding() : 0)));
			}

			int gravity = checkedIconGravity;
			int left;
			if ((gravity & Gravity.END) == Gravity.END)
			{
				left = width - checkedIconMargin - checkedIconSize - hInsetForCompatPadding;
			}
			else
			{
				left = checkedIconMargin;
			}
			int bottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? checkedIconMargin
					: height - checkedIconMargin - checkedIconSize - vInsetForCompatPadding;
			int right;
			if ((gravity & Gravity.END) == Gravity.END)
			{
				right = checkedIconMargin;
			}
			else
			{
				right = width - checkedIconMargin - checkedIconSize - hInsetForCompatPadding;
			}
			int top = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM
					? height - checkedIconMargin - checkedIconSize - vInsetForCompatPadding
					: checkedIconMargin;
			WeakHashMap viewMap = Z_2.a;
			// In right-to-left layouts the horizontal insets trade places
			if (cardView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				int swap = left;
				left = right;
				right = swap;
			}

			clickableForegroundDrawable.setLayerInset(2, left, top, right, bottom);
		}
	}

	/**
	 * Nothing happens without an icon. An animation cancels any running one, then runs from the
	 * current progress; checking from progress 0.4 with checkedDuration 300 takes 300 * 0.6 = 180
	 * ms.
	 */
	public void animateCheckedIcon(boolean checked, boolean animate)
	{
		Drawable drawable = checkedIcon;
		if (drawable != null)
		{
			if (animate)
			{
				float to = checked ? 1 : 0;
				float from = checked ? 1 - checkedAnimationProgress : checkedAnimationProgress;
				ValueAnimator valueAnimator = checkedAnimator;
				if (valueAnimator != null)
				{
					valueAnimator.cancel();
					checkedAnimator = null;
				}
				checkedAnimator = ValueAnimator.ofFloat(checkedAnimationProgress, to);
				checkedAnimator.addUpdateListener(new i_2(this, 2));
				checkedAnimator.setInterpolator(checkedInterpolator);
				checkedAnimator.setDuration((long) ((checked ? checkedDuration : uncheckedDuration) * from));
				checkedAnimator.start();
			}
			else
			{
				drawable.setAlpha(checked ? 255 : 0);
				checkedAnimationProgress = checked ? 1 : 0;
			}
		}
	}

	/**
	 * mutate keeps the tint on this card's own drawable state; the icon is then shown or hidden
	 * according to cardView.j without animation.
	 */
	public void setCheckedIcon(Drawable checkedIcon)
	{
		if (checkedIcon != null)
		{
			this.checkedIcon = checkedIcon.mutate();
			K.a_2.h(this.checkedIcon, checkedIconTint);
			animateCheckedIcon(cardView.j, false);
		}
		else
		{
			this.checkedIcon = EMPTY_CHECKED_ICON;
		}
		LayerDrawable layerDrawable = clickableForegroundDrawable;
		if (layerDrawable != null)
		{
			layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
		}
	}

	public void setShapeAppearanceModel(p_2 shapeAppearanceModel)
	{
		this.shapeAppearanceModel = shapeAppearanceModel;
		j_2 backgroundDrawable = this.backgroundDrawable;
		backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
		backgroundDrawable.A_3 = !backgroundDrawable.k();
		j_2 foregroundContentDrawable = this.foregroundContentDrawable;
		if (foregroundContentDrawable != null)
		{
			foregroundContentDrawable.setShapeAppearanceModel(shapeAppearanceModel);
		}
		j_2 checkedBackgroundDrawable = rippleMaskDrawable;
		if (checkedBackgroundDrawable != null)
		{
			checkedBackgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
		}
	}

	public boolean needsCornerPadding()
	{
		return cardView.getPreventCornerOverlap() && backgroundDrawable.k() && cardView.getUseCompatPadding();
	}

	/**
	 * The first loop returns on entry, so it acts as one check. Otherwise the walk climbs parents
	 * while duplicateParentState is enabled and uses the clickability of the view where it stops.
	 */
	public boolean isCardClickable()
	{
		View current = cardView;
		while (current.isClickable())
		{
			return true;
		}
		while (current.isDuplicateParentStateEnabled() && current.getParent() instanceof View)
		{
			current = (View) current.getParent();
		}
		return current.isClickable();
	}

	/**
	 * Acts only when the chosen drawable changes: an InsetDrawable foreground keeps its wrapper
	 * and gets the new drawable, otherwise a fresh compat-padded wrapper is set.
	 */
	public void updateClickable()
	{
		Drawable previousDrawable = foregroundDrawable;
		Drawable drawable;
		if (isCardClickable())
		{
			drawable = getClickableForeground();
		}
		else
		{
			drawable = foregroundContentDrawable;
		}
		foregroundDrawable = drawable;
		if (previousDrawable != drawable)
		{
			if (cardView.getForeground() instanceof InsetDrawable)
			{
				((InsetDrawable) cardView.getForeground()).setDrawable(drawable);
			}
			else
			{
				cardView.setForeground(insetForCompatPadding(drawable));
			}
		}
	}

	public void updateContentPadding()
	{
		// The corner padding, minus (1 - COS_45) * card radius when overlap prevention and compat
		// padding are both on, is truncated to int. For example, 5.86 - 2.34 = 3.52 becomes 3.
		int currentPadding = (int) (((cardView.getPreventCornerOverlap() && !backgroundDrawable.k()) || needsCornerPadding() ? maxCornerPadding() : 0) -
				((cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()) ? (float) ((1 - COS_45) * cardView.getCardViewRadius()) : 0));

		int leftInset = contentPadding.left + currentPadding;
		int topInset = contentPadding.top + currentPadding;
		int rightInset = contentPadding.right + currentPadding;
		int bottomInset = contentPadding.bottom + currentPadding;
		cardView.c.set(leftInset, topInset, rightInset, bottomInset);
		g1.b_2 cardViewDelegate = this.cardView.e;

		// Without compat padding the delegate gets zero insets; with it, the horizontal and
		// vertical values are the ceilings of r.b_2.b and r.b_2.a.
		if (!((CardView) cardViewDelegate.c).getUseCompatPadding())
		{
			cardViewDelegate.j(0, 0, 0, 0);
		} else {
			r.a_2 rippleDrawable = (r.a_2) ((Drawable) cardViewDelegate.b);
			float radius = rippleDrawable.e;
			float padding = rippleDrawable.a;
			boolean preventCornerOverlap = ((CardView) cardViewDelegate.c).getPreventCornerOverlap();
			int vInset = (int) Math.ceil(r.b_2.a(radius, padding, preventCornerOverlap));
			int hInset = (int) Math.ceil(r.b_2.b(radius, padding, preventCornerOverlap));
			cardViewDelegate.j(hInset, vInset, hInset, vInset);
		}
	}

	/**
	 * The background is rewrapped only while backgroundOverwritten is false; the foreground is
	 * always rewrapped.
	 */
	public void updateInsets()
	{
		if (!backgroundOverwritten)
		{
			cardView.setBackgroundInternal(insetForCompatPadding(backgroundDrawable));
		}
		cardView.setForeground(insetForCompatPadding(foregroundDrawable));
	}
}
