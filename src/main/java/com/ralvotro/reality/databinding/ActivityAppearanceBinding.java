/*
 * Holds typed references to every view with an id that the appearance screen's layout declares, so
 * callers read fields instead of calling findViewById. The inflate methods build the view tree
 * from R.layout.activity_appearance and hand its root to bind. bind looks up each required view
 * under that root in a fixed order and passes them all to the private constructor. It either
 * returns a complete binding with every field non-null, or throws on the first lookup that comes
 * back empty. After construction nothing is reassigned; the binding only mirrors the views and
 * keeps no other state.
 */
package com.ralvotro.reality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvotro.reality.R;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityAppearanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is CoordinatorLayout because bind
   * casts the passed root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor; because bind refuses to build a
   * binding when any lookup fails, callers may use these without null checks.
   */
  @NonNull
  public final Button btnSaveAppearance;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final Chip chipGlassLight;

  @NonNull
  public final Chip chipGlassMedium;

  @NonNull
  public final Chip chipGlassStrong;

  @NonNull
  public final Chip chipGlassSubtle;

  @NonNull
  public final ChipGroup chipGroupCardStyle;

  @NonNull
  public final ChipGroup chipGroupGlass;

  @NonNull
  public final ChipGroup chipGroupHeader;

  @NonNull
  public final ChipGroup chipGroupMode;

  @NonNull
  public final ChipGroup chipGroupPattern;

  @NonNull
  public final Chip chipHeaderBlended;

  @NonNull
  public final Chip chipHeaderSolid;

  @NonNull
  public final Chip chipHeaderTransparent;

  @NonNull
  public final Chip chipPatternGradient;

  @NonNull
  public final Chip chipPatternNone;

  @NonNull
  public final Chip chipPatternZen;

  @NonNull
  public final ChipGroup chipsAppBg;

  @NonNull
  public final ChipGroup chipsPopupBg;

  @NonNull
  public final ChipGroup chipsPrimaryText;

  @NonNull
  public final ChipGroup chipsSecondaryText;

  /**
   * The color swatches are held as plain ImageViews, each found by its own id rather than through
   * containerAccentColors, so a swatch reached through this binding needs its own field, lookup
   * and constructor argument.
   */
  @NonNull
  public final ImageView colorBlue;

  @NonNull
  public final ImageView colorCyan;

  @NonNull
  public final ImageView colorGreen;

  @NonNull
  public final ImageView colorOrange;

  @NonNull
  public final ImageView colorPink;

  @NonNull
  public final ImageView colorPurple;

  @NonNull
  public final ImageView colorRed;

  @NonNull
  public final ImageView colorTeal;

  @NonNull
  public final LinearLayout containerAccentColors;

  @NonNull
  public final TextInputEditText inputAppBg;

  @NonNull
  public final TextInputEditText inputPopupBg;

  @NonNull
  public final TextInputEditText inputPrimaryText;

  @NonNull
  public final TextInputEditText inputSecondaryText;

  /**
   * modeDark, modeLight and modeSystem are separate Chip fields with their own lookups,
   * independent of any ChipGroup field.
   */
  @NonNull
  public final Chip modeDark;

  @NonNull
  public final Chip modeLight;

  @NonNull
  public final Chip modeSystem;

  @NonNull
  public final TextView previewBody;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final TextView previewTitle;

  /**
   * Both sliders use the Material Slider type, so their current value is a float read from the
   * view itself; the binding stores no copy of it.
   */
  @NonNull
  public final Slider sliderAnimation;

  @NonNull
  public final Slider sliderRadius;

  @NonNull
  public final Chip styleFilled;

  @NonNull
  public final Chip styleGlass;

  @NonNull
  public final Chip styleOutlined;

  @NonNull
  public final MaterialSwitch switchAmoled;

  /**
   * Typed as MaterialToolbar; any further setup of it is left to the caller, since the binding
   * only stores the reference.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance; it performs no null checks of its own
   * and depends on bind having verified every argument. Argument order must match the call in bind
   * exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityAppearanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveAppearance, @NonNull MaterialCardView cardPreview,
      @NonNull Chip chipGlassLight, @NonNull Chip chipGlassMedium, @NonNull Chip chipGlassStrong,
      @NonNull Chip chipGlassSubtle, @NonNull ChipGroup chipGroupCardStyle,
      @NonNull ChipGroup chipGroupGlass, @NonNull ChipGroup chipGroupHeader,
      @NonNull ChipGroup chipGroupMode, @NonNull ChipGroup chipGroupPattern,
      @NonNull Chip chipHeaderBlended, @NonNull Chip chipHeaderSolid,
      @NonNull Chip chipHeaderTransparent, @NonNull Chip chipPatternGradient,
      @NonNull Chip chipPatternNone, @NonNull Chip chipPatternZen, @NonNull ChipGroup chipsAppBg,
      @NonNull ChipGroup chipsPopupBg, @NonNull ChipGroup chipsPrimaryText,
      @NonNull ChipGroup chipsSecondaryText, @NonNull ImageView colorBlue,
      @NonNull ImageView colorCyan, @NonNull ImageView colorGreen, @NonNull ImageView colorOrange,
      @NonNull ImageView colorPink, @NonNull ImageView colorPurple, @NonNull ImageView colorRed,
      @NonNull ImageView colorTeal, @NonNull LinearLayout containerAccentColors,
      @NonNull TextInputEditText inputAppBg, @NonNull TextInputEditText inputPopupBg,
      @NonNull TextInputEditText inputPrimaryText, @NonNull TextInputEditText inputSecondaryText,
      @NonNull Chip modeDark, @NonNull Chip modeLight, @NonNull Chip modeSystem,
      @NonNull TextView previewBody, @NonNull Button previewButton,
      @NonNull LinearLayout previewContainer, @NonNull TextView previewTitle,
      @NonNull Slider sliderAnimation, @NonNull Slider sliderRadius, @NonNull Chip styleFilled,
      @NonNull Chip styleGlass, @NonNull Chip styleOutlined, @NonNull MaterialSwitch switchAmoled,
      @NonNull MaterialToolbar toolbar) {
    // Plain field assignment; the binding and the view tree refer to the same view objects.
    this.rootView = rootView;
    this.btnSaveAppearance = btnSaveAppearance;
    this.cardPreview = cardPreview;
    this.chipGlassLight = chipGlassLight;
    this.chipGlassMedium = chipGlassMedium;
    this.chipGlassStrong = chipGlassStrong;
    this.chipGlassSubtle = chipGlassSubtle;
    this.chipGroupCardStyle = chipGroupCardStyle;
    this.chipGroupGlass = chipGroupGlass;
    this.chipGroupHeader = chipGroupHeader;
    this.chipGroupMode = chipGroupMode;
    this.chipGroupPattern = chipGroupPattern;
    this.chipHeaderBlended = chipHeaderBlended;
    this.chipHeaderSolid = chipHeaderSolid;
    this.chipHeaderTransparent = chipHeaderTransparent;
    this.chipPatternGradient = chipPatternGradient;
    this.chipPatternNone = chipPatternNone;
    this.chipPatternZen = chipPatternZen;
    this.chipsAppBg = chipsAppBg;
    this.chipsPopupBg = chipsPopupBg;
    this.chipsPrimaryText = chipsPrimaryText;
    this.chipsSecondaryText = chipsSecondaryText;
    this.colorBlue = colorBlue;
    this.colorCyan = colorCyan;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPink = colorPink;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorTeal = colorTeal;
    this.containerAccentColors = containerAccentColors;
    this.inputAppBg = inputAppBg;
    this.inputPopupBg = inputPopupBg;
    this.inputPrimaryText = inputPrimaryText;
    this.inputSecondaryText = inputSecondaryText;
    this.modeDark = modeDark;
    this.modeLight = modeLight;
    this.modeSystem = modeSystem;
    this.previewBody = previewBody;
    this.previewButton = previewButton;
    this.previewContainer = previewContainer;
    this.previewTitle = previewTitle;
    this.sliderAnimation = sliderAnimation;
    this.sliderRadius = sliderRadius;
    this.styleFilled = styleFilled;
    this.styleGlass = styleGlass;
    this.styleOutlined = styleOutlined;
    this.switchAmoled = switchAmoled;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout parameters from a parent and
   * is left detached, so the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent, when given, is still used by
    // LayoutInflater to generate layout parameters for the root, and attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the root has already been
      // added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated anywhere, not only by inflate; the root must be a CoordinatorLayout
   * and contain every id listed below, otherwise this throws.
   */
  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block stands in for goto: each failed lookup breaks out of it, skipping the
    // return, and only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      // Lookups run in alphabetical order of the ids, so when several views are missing, the
      // exception names the alphabetically first, not necessarily the first in the layout.
      id = R.id.btnSaveAppearance;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException at this assignment rather than with the missing-view exception
      // below.
      Button btnSaveAppearance = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAppearance == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      MaterialCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.chipGlassLight;
      Chip chipGlassLight = ViewBindings.findChildViewById(rootView, id);
      if (chipGlassLight == null) {
        break missingId;
      }

      id = R.id.chipGlassMedium;
      Chip chipGlassMedium = ViewBindings.findChildViewById(rootView, id);
      if (chipGlassMedium == null) {
        break missingId;
      }

      id = R.id.chipGlassStrong;
      Chip chipGlassStrong = ViewBindings.findChildViewById(rootView, id);
      if (chipGlassStrong == null) {
        break missingId;
      }

      id = R.id.chipGlassSubtle;
      Chip chipGlassSubtle = ViewBindings.findChildViewById(rootView, id);
      if (chipGlassSubtle == null) {
        break missingId;
      }

      id = R.id.chipGroupCardStyle;
      ChipGroup chipGroupCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCardStyle == null) {
        break missingId;
      }

      id = R.id.chipGroupGlass;
      ChipGroup chipGroupGlass = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupGlass == null) {
        break missingId;
      }

      id = R.id.chipGroupHeader;
      ChipGroup chipGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHeader == null) {
        break missingId;
      }

      id = R.id.chipGroupMode;
      ChipGroup chipGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMode == null) {
        break missingId;
      }

      id = R.id.chipGroupPattern;
      ChipGroup chipGroupPattern = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupPattern == null) {
        break missingId;
      }

      id = R.id.chipHeaderBlended;
      Chip chipHeaderBlended = ViewBindings.findChildViewById(rootView, id);
      if (chipHeaderBlended == null) {
        break missingId;
      }

      id = R.id.chipHeaderSolid;
      Chip chipHeaderSolid = ViewBindings.findChildViewById(rootView, id);
      if (chipHeaderSolid == null) {
        break missingId;
      }

      id = R.id.chipHeaderTransparent;
      Chip chipHeaderTransparent = ViewBindings.findChildViewById(rootView, id);
      if (chipHeaderTransparent == null) {
        break missingId;
      }

      id = R.id.chipPatternGradient;
      Chip chipPatternGradient = ViewBindings.findChildViewById(rootView, id);
      if (chipPatternGradient == null) {
        break missingId;
      }

      id = R.id.chipPatternNone;
      Chip chipPatternNone = ViewBindings.findChildViewById(rootView, id);
      if (chipPatternNone == null) {
        break missingId;
      }

      id = R.id.chipPatternZen;
      Chip chipPatternZen = ViewBindings.findChildViewById(rootView, id);
      if (chipPatternZen == null) {
        break missingId;
      }

      id = R.id.chipsAppBg;
      ChipGroup chipsAppBg = ViewBindings.findChildViewById(rootView, id);
      if (chipsAppBg == null) {
        break missingId;
      }

      id = R.id.chipsPopupBg;
      ChipGroup chipsPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (chipsPopupBg == null) {
        break missingId;
      }

      id = R.id.chipsPrimaryText;
      ChipGroup chipsPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (chipsPrimaryText == null) {
        break missingId;
      }

      id = R.id.chipsSecondaryText;
      ChipGroup chipsSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (chipsSecondaryText == null) {
        break missingId;
      }

      id = R.id.colorBlue;
      ImageView colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.colorCyan;
      ImageView colorCyan = ViewBindings.findChildViewById(rootView, id);
      if (colorCyan == null) {
        break missingId;
      }

      id = R.id.colorGreen;
      ImageView colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorOrange;
      ImageView colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.colorPink;
      ImageView colorPink = ViewBindings.findChildViewById(rootView, id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      ImageView colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      ImageView colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorTeal;
      ImageView colorTeal = ViewBindings.findChildViewById(rootView, id);
      if (colorTeal == null) {
        break missingId;
      }

      // containerAccentColors comes after the eight swatches only because of alphabetical order;
      // the swatches are looked up under rootView regardless of where they sit in the tree.
      id = R.id.containerAccentColors;
      LinearLayout containerAccentColors = ViewBindings.findChildViewById(rootView, id);
      if (containerAccentColors == null) {
        break missingId;
      }

      id = R.id.inputAppBg;
      TextInputEditText inputAppBg = ViewBindings.findChildViewById(rootView, id);
      if (inputAppBg == null) {
        break missingId;
      }

      id = R.id.inputPopupBg;
      TextInputEditText inputPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (inputPopupBg == null) {
        break missingId;
      }

      id = R.id.inputPrimaryText;
      TextInputEditText inputPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (inputPrimaryText == null) {
        break missingId;
      }

      id = R.id.inputSecondaryText;
      TextInputEditText inputSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (inputSecondaryText == null) {
        break missingId;
      }

      id = R.id.modeDark;
      Chip modeDark = ViewBindings.findChildViewById(rootView, id);
      if (modeDark == null) {
        break missingId;
      }

      id = R.id.modeLight;
      Chip modeLight = ViewBindings.findChildViewById(rootView, id);
      if (modeLight == null) {
        break missingId;
      }

      id = R.id.modeSystem;
      Chip modeSystem = ViewBindings.findChildViewById(rootView, id);
      if (modeSystem == null) {
        break missingId;
      }

      id = R.id.previewBody;
      TextView previewBody = ViewBindings.findChildViewById(rootView, id);
      if (previewBody == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      LinearLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.sliderAnimation;
      Slider sliderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (sliderAnimation == null) {
        break missingId;
      }

      id = R.id.sliderRadius;
      Slider sliderRadius = ViewBindings.findChildViewById(rootView, id);
      if (sliderRadius == null) {
        break missingId;
      }

      id = R.id.styleFilled;
      Chip styleFilled = ViewBindings.findChildViewById(rootView, id);
      if (styleFilled == null) {
        break missingId;
      }

      id = R.id.styleGlass;
      Chip styleGlass = ViewBindings.findChildViewById(rootView, id);
      if (styleGlass == null) {
        break missingId;
      }

      id = R.id.styleOutlined;
      Chip styleOutlined = ViewBindings.findChildViewById(rootView, id);
      if (styleOutlined == null) {
        break missingId;
      }

      id = R.id.switchAmoled;
      MaterialSwitch switchAmoled = ViewBindings.findChildViewById(rootView, id);
      if (switchAmoled == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control falls through to the constructor call, the only
      // return in this method.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is made only after every lookup succeeds, so a root of
      // another class with all ids present fails here with ClassCastException instead of the
      // missing-view exception.
      return new ActivityAppearanceBinding((CoordinatorLayout) rootView, btnSaveAppearance,
          cardPreview, chipGlassLight, chipGlassMedium, chipGlassStrong, chipGlassSubtle,
          chipGroupCardStyle, chipGroupGlass, chipGroupHeader, chipGroupMode, chipGroupPattern,
          chipHeaderBlended, chipHeaderSolid, chipHeaderTransparent, chipPatternGradient,
          chipPatternNone, chipPatternZen, chipsAppBg, chipsPopupBg, chipsPrimaryText,
          chipsSecondaryText, colorBlue, colorCyan, colorGreen, colorOrange, colorPink, colorPurple,
          colorRed, colorTeal, containerAccentColors, inputAppBg, inputPopupBg, inputPrimaryText,
          inputSecondaryText, modeDark, modeLight, modeSystem, previewBody, previewButton,
          previewContainer, previewTitle, sliderAnimation, sliderRadius, styleFilled, styleGlass,
          styleOutlined, switchAmoled, toolbar);
    }
    // Reached only through a break; id still holds the value assigned just before the failing
    // lookup. Example: if chipGroupGlass were absent but every earlier view present, id is
    // R.id.chipGroupGlass and getResourceName gives a name of the form package:id/chipGroupGlass.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the text, so the failure message says which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
