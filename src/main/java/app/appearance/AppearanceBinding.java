/*
 * Inflates one screen layout and collects references to its views into a single immutable holder,
 * so callers reach each control through a typed field instead of repeated id lookups. The static
 * inflate method builds the view tree with a LayoutInflater, then looks up 103 ids one after
 * another beneath the root, casting each result to its widget type. Ninety-five of those views go
 * to the constructor, which stores them in final fields together with the root; the other eight
 * only have to exist. The first id that cannot be found ends the chain with a NullPointerException
 * naming that id's resource.
 */
package app.appearance;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvotro.reality.ResourceIds;

/**
 * Holds 96 public final references: the layout's root plus 95 descendants, each fixed at
 * construction and never reassigned. Instances built by inflate have no null fields, because
 * inflate reaches the constructor only after every lookup returned a view. Code that calls the
 * constructor directly gets no such guarantee, since the constructor copies whatever it receives.
 * The class is final, so its set of fields cannot be widened by subclassing. All fields are
 * public, so callers read them directly rather than through accessors.
 */
public final class AppearanceBinding {
    /**
     * Root of the inflated tree, typed as a CoordinatorLayout. inflate gets it from the
     * LayoutInflater call and casts it only when it calls the constructor, after all lookups have
     * passed. A layout whose root is some other class therefore fails with a ClassCastException at
     * that last step rather than during the searches. Every other field refers to a view found by
     * searching beneath this root, so attaching this one view to a window or parent is what puts
     * all of them on screen together.
     */
    public final CoordinatorLayout root;
    /**
     * Filled from the ids btn_filled, btn_outlined and btn_text. Although the names begin with
     * btn, the declared type is Chip, and inflate casts each lookup result to Chip. A view under
     * one of those ids that is neither a Chip nor a subclass of Chip makes the cast throw
     * ClassCastException. btn_filled is the very first id inflate checks, so a layout that lacks
     * it reports btn_filled in the exception message no matter what else is missing.
     */
    public final Chip btnFilled;
    public final Chip btnOutlined;
    /**
     * Plain android.widget.Button references for btn_reset_appearance and btn_save_appearance, the
     * third and fourth lookups in inflate's chain. Because the declared type is the base Button
     * class, the cast accepts any Button subclass the layout places there, including Material
     * buttons, which extend Button through AppCompatButton. Callers see only the Button API
     * through these fields; anything more specific needs a further cast where it is used.
     */
    public final Button btnResetAppearance;
    public final Button btnSaveAppearance;
    public final Chip btnText;
    /**
     * Found under card_preview. It is one of five preview-related fields, with previewContainer,
     * previewTitle, previewBody and previewButton. Each is resolved by its own id rather than by
     * walking from the card to its children, so the binding assumes no parent-child relation among
     * them; the layout alone decides that nesting.
     */
    public final MaterialCardView cardPreview;
    /**
     * Filled from check_pattern_gradient, check_pattern_none and check_pattern_zen. These are
     * different ids from the img_pattern_* views that inflate also requires but does not store,
     * and from the optionPattern* LinearLayouts. All nine ids are looked up separately, so
     * removing any one of them from the layout breaks inflation with that id named in the
     * exception, even if the other eight are present.
     */
    public final ImageView checkPatternGradient;
    public final ImageView checkPatternNone;
    public final ImageView checkPatternZen;
    /**
     * Filled from chip_glass_light_v2, chip_glass_medium_v2, chip_glass_strong_v2 and
     * chip_glass_subtle_v2. The fields are declared in alphabetical order, light, medium, strong,
     * subtle, and inflate searches them in that same order, so a layout missing both medium and
     * subtle reports medium. A ChipGroup under chip_group_glass_v2 is also required at inflation,
     * but the binding offers no field for it.
     */
    public final Chip chipGlassLightV2;
    public final Chip chipGlassMediumV2;
    public final Chip chipGlassStrongV2;
    public final Chip chipGlassSubtleV2;
    /**
     * Filled from chip_group_card_style_visuals_v2. The binding keeps five ChipGroups (this one,
     * chipGroupHaptics, chipGroupMode, chipGroupMotion and chipsAppBg) while four other ChipGroup
     * ids are verified and then dropped. A ChipGroup is a ViewGroup, so any chips inside it are
     * separate views; where the binding holds a chip, it reached that chip through the chip's own
     * id, not through a group.
     */
    public final ChipGroup chipGroupCardStyleVisualsV2;
    /**
     * Filled from chip_group_haptics. The five haptic* Chip fields are resolved separately, and
     * whether they sit inside this group is set by the layout, not by this class. Having both the
     * group and single chips lets a caller use ChipGroup's checked-state listener on the group or
     * change one chip directly.
     */
    public final ChipGroup chipGroupHaptics;
    /**
     * Filled from chip_group_mode and chip_group_motion, lookups 20 and 21, right after the header
     * and icon-style groups that are only verified. The chips named mode* and motion* come much
     * later in the chain, at 70 to 76, so a layout that has the groups but lacks a chip still
     * passes these two lookups before failing further down.
     */
    public final ChipGroup chipGroupMode;
    public final ChipGroup chipGroupMotion;
    /**
     * Filled from chip_header_blended, chip_header_solid and chip_header_transparent, lookups 22
     * to 24, directly after chipGroupMotion. The ChipGroup id chip_group_header is checked
     * earlier, at lookup 18, and not stored, so through this binding the three chips can be
     * reached but that group cannot.
     */
    public final Chip chipHeaderBlended;
    public final Chip chipHeaderSolid;
    public final Chip chipHeaderTransparent;
    /**
     * Filled from chips_app_bg, lookup 25. Its name breaks the chipGroup* pattern of the other
     * kept groups, and it is used as it stands. Although inputAppBg and inputLayoutAppBg share
     * part of its name, inflate resolves all three independently, and this group is fetched well
     * before the text-input pair, which are lookups 46 and 47.
     */
    public final ChipGroup chipsAppBg;
    /**
     * Filled from color_blue through color_teal, declared and searched in alphabetical order:
     * blue, cyan, green, orange, pink, purple, red, teal, lookups 26 to 33. They are plain
     * ImageViews, so any selected or highlighted look shown on them must be applied through
     * ImageView or View methods. Right after teal, inflate requires a LinearLayout at
     * container_accent_colors but keeps no reference to it.
     */
    public final ImageView colorBlue;
    public final ImageView colorCyan;
    public final ImageView colorGreen;
    public final ImageView colorOrange;
    public final ImageView colorPink;
    public final ImageView colorPurple;
    public final ImageView colorRed;
    public final ImageView colorTeal;
    /**
     * Filled from haptic_heavy, haptic_medium, haptic_off, haptic_sharp and haptic_soft, lookups
     * 35 to 39 in that alphabetical order, just after the container_accent_colors check. Each is
     * cast to Chip, so a Chip subclass in the layout is accepted, while any other view type at one
     * of these ids throws ClassCastException before the constructor runs.
     */
    public final Chip hapticHeavy;
    public final Chip hapticMedium;
    public final Chip hapticOff;
    public final Chip hapticSharp;
    public final Chip hapticSoft;
    /**
     * Filled from icon_filled, icon_outlined and icon_rounded, lookups 40 to 42. inflate checks
     * the ChipGroup chip_group_icon_style much earlier, at lookup 19, and the two checks are
     * independent: a layout that has these chips but no view under the group id fails at the
     * group, long before these chips are searched.
     */
    public final Chip iconFilled;
    public final Chip iconOutlined;
    public final Chip iconRounded;
    /**
     * Filled from input_app_bg, lookup 46. It is the only edit-text field declared ahead of the
     * TextInputLayout with the matching suffix, both in the field list and in the lookup order,
     * which follows the alphabetical order of the ids: input_app_bg sorts before
     * input_layout_app_bg, while every input_mode_* and input_popup_bg/primary/secondary id sorts
     * after the input_layout_* ids.
     */
    public final TextInputEditText inputAppBg;
    /**
     * Filled from input_layout_app_bg, lookup 47, the first of twelve TextInputLayouts searched in
     * a row. Layout and edit-text fields are kept separately: Material's setError, setHint and
     * setHelperText live on TextInputLayout, while the typed text is read from a
     * TextInputEditText, so code that both reads a value and reports a problem with it usually
     * touches two fields.
     */
    public final TextInputLayout inputLayoutAppBg;
    /**
     * Filled from the input_layout_mode_* ids, with suffixes ai_bubble, card_bg, card_stroke,
     * error, page_bg, success, user_bubble and warning, checked one after another as lookups 48 to
     * 55. The input_mode_* edit texts with the same suffixes follow later, at 59 to 66, after the
     * popup, primary and secondary layouts, so a layout missing only an edit text passes every
     * layout check first.
     */
    public final TextInputLayout inputLayoutModeAiBubble;
    public final TextInputLayout inputLayoutModeCardBg;
    public final TextInputLayout inputLayoutModeCardStroke;
    public final TextInputLayout inputLayoutModeError;
    public final TextInputLayout inputLayoutModePageBg;
    public final TextInputLayout inputLayoutModeSuccess;
    public final TextInputLayout inputLayoutModeUserBubble;
    public final TextInputLayout inputLayoutModeWarning;
    /**
     * Filled from input_layout_popup_bg, input_layout_primary_text and
     * input_layout_secondary_text, lookups 56 to 58. They close the run of layout lookups; the
     * next id searched is input_mode_ai_bubble, the first edit text after input_app_bg.
     */
    public final TextInputLayout inputLayoutPopupBg;
    public final TextInputLayout inputLayoutPrimaryText;
    public final TextInputLayout inputLayoutSecondaryText;
    /**
     * Filled from the input_mode_* ids, in the same suffix order as the layouts above them.
     * Nothing in this class ties an edit text to a layout. If the layout is rearranged so that an
     * edit text sits outside the TextInputLayout its name suggests, the binding still succeeds as
     * long as each id exists under the root with a compatible type.
     */
    public final TextInputEditText inputModeAiBubble;
    public final TextInputEditText inputModeCardBg;
    public final TextInputEditText inputModeCardStroke;
    public final TextInputEditText inputModeError;
    public final TextInputEditText inputModePageBg;
    public final TextInputEditText inputModeSuccess;
    public final TextInputEditText inputModeUserBubble;
    public final TextInputEditText inputModeWarning;
    /**
     * Filled from input_popup_bg, input_primary_text and input_secondary_text, lookups 67 to 69
     * and the last text fields in the chain; after them inflate moves on to the mode_* chips.
     */
    public final TextInputEditText inputPopupBg;
    public final TextInputEditText inputPrimaryText;
    public final TextInputEditText inputSecondaryText;
    /**
     * Filled from mode_dark, mode_light and mode_system, lookups 70 to 72. inflate stores the very
     * objects found in the tree, not copies, so toggling a chip through one of these fields acts
     * on the live view, and any listener attached in the layout's hierarchy sees that change.
     */
    public final Chip modeDark;
    public final Chip modeLight;
    public final Chip modeSystem;
    /**
     * Filled from motion_bouncy, motion_fast, motion_fluid and motion_stiff, lookups 73 to 76 in
     * alphabetical order. A missing motion_stiff is reported only after the other three motion
     * chips, and every id before them, have been found.
     */
    public final Chip motionBouncy;
    public final Chip motionFast;
    public final Chip motionFluid;
    public final Chip motionStiff;
    /**
     * Filled from option_pattern_gradient, option_pattern_none and option_pattern_zen, lookups 77
     * to 79. The declared type is LinearLayout, so a different ViewGroup such as a FrameLayout at
     * one of these ids fails the cast, even though both are ViewGroups and would otherwise hold
     * the same children.
     */
    public final LinearLayout optionPatternGradient;
    public final LinearLayout optionPatternNone;
    public final LinearLayout optionPatternZen;
    /**
     * Filled from preview_body, preview_button, preview_container and preview_title, lookups 80 to
     * 83. Only the types are enforced: two TextViews, one Button and one LinearLayout. Because
     * Button extends TextView, a Button placed at preview_title would pass its cast, while a plain
     * TextView at preview_button would throw ClassCastException.
     */
    public final TextView previewBody;
    public final Button previewButton;
    public final LinearLayout previewContainer;
    public final TextView previewTitle;
    /**
     * Filled from section_elite, section_palette, section_precision, section_typography and
     * section_visuals, lookups 84 to 88. Each is a separate reference into the tree, so calling
     * setVisibility on one changes only that subtree. The binding records nothing about which
     * other fields sit inside which section; that comes only from the layout.
     */
    public final LinearLayout sectionElite;
    public final LinearLayout sectionPalette;
    public final LinearLayout sectionPrecision;
    public final LinearLayout sectionTypography;
    public final LinearLayout sectionVisuals;
    /**
     * Filled from slider_animation_v2, slider_font_size, slider_noise, slider_radius_v2 and
     * slider_spacing, lookups 89 to 93. A Material Slider holds one float value within valueFrom
     * and valueTo, snapped to stepSize when that is above zero; those bounds come from the layout
     * or later setter calls, not from this class. A value outside the bounds, or off the step
     * grid, makes the Slider throw IllegalStateException when it validates its state.
     */
    public final Slider sliderAnimationV2;
    public final Slider sliderFontSize;
    public final Slider sliderNoise;
    public final Slider sliderRadiusV2;
    public final Slider sliderSpacing;
    /**
     * Filled from style_filled_v2, style_glass_v2 and style_outlined_v2, lookups 94 to 96. They
     * are different ids, and so different views, from btnFilled and btnOutlined; nothing in the
     * binding links one set to the other, so changing the state of one chip does not touch its
     * similarly named counterpart.
     */
    public final Chip styleFilledV2;
    public final Chip styleGlassV2;
    public final Chip styleOutlinedV2;
    /**
     * Filled from switch_amoled, switch_compact_mode and switch_shimmer, lookups 97 to 99.
     * MaterialSwitch is a CompoundButton, so its state is read with isChecked and set with
     * setChecked. A listener set through setOnCheckedChangeListener fires on setChecked calls that
     * change the state as well as on taps, which matters when saved values are loaded into these
     * switches after a listener is attached.
     */
    public final MaterialSwitch switchAmoled;
    public final MaterialSwitch switchCompactMode;
    public final MaterialSwitch switchShimmer;
    /**
     * Filled from tab_main_categories and tab_mode_editor, lookups 100 and 101. The binding stores
     * only the TabLayout views; their tabs are whatever the layout or later addTab calls provide,
     * and tab selection is observed through TabLayout's listener API rather than through anything
     * held here.
     */
    public final TabLayout tabMainCategories;
    public final TabLayout tabModeEditor;
    /**
     * Filled from text_editing_mode, lookup 102, the last view checked before the toolbar.
     */
    public final TextView textEditingMode;
    /**
     * Filled from the id toolbar, lookup 103 and the last in the chain. Reaching this lookup means
     * all 102 earlier ids were found with compatible types; only a missing toolbar, a toolbar of
     * the wrong class or a root that is not a CoordinatorLayout can still stop inflate after this
     * point.
     */
    public final MaterialToolbar toolbar;

    /**
     * Takes the root and all 95 child views in field-declaration order and stores each in the
     * field of the same name, with no null or type checks of its own. Order matters: many
     * neighbouring parameters share a type, such as the long runs of Chip, TextInputLayout and
     * TextInputEditText, so swapping two of them still compiles but binds a field to the wrong
     * view. inflate, the caller shown, passes its locals in exactly this order.
     */
    public AppearanceBinding(CoordinatorLayout root, Chip btnFilled,
            Chip btnOutlined, Button btnResetAppearance, Button btnSaveAppearance,
            Chip btnText, MaterialCardView cardPreview,
            ImageView checkPatternGradient, ImageView checkPatternNone, ImageView checkPatternZen,
            Chip chipGlassLightV2, Chip chipGlassMediumV2, Chip chipGlassStrongV2,
            Chip chipGlassSubtleV2, ChipGroup chipGroupCardStyleVisualsV2, ChipGroup chipGroupHaptics,
            ChipGroup chipGroupMode, ChipGroup chipGroupMotion, Chip chipHeaderBlended,
            Chip chipHeaderSolid, Chip chipHeaderTransparent, ChipGroup chipsAppBg,
            ImageView colorBlue, ImageView colorCyan, ImageView colorGreen,
            ImageView colorOrange, ImageView colorPink, ImageView colorPurple,
            ImageView colorRed, ImageView colorTeal, Chip hapticHeavy,
            Chip hapticMedium, Chip hapticOff, Chip hapticSharp,
            Chip hapticSoft, Chip iconFilled, Chip iconOutlined,
            Chip iconRounded, TextInputEditText inputAppBg,
            TextInputLayout inputLayoutAppBg, TextInputLayout inputLayoutModeAiBubble,
            TextInputLayout inputLayoutModeCardBg, TextInputLayout inputLayoutModeCardStroke,
            TextInputLayout inputLayoutModeError, TextInputLayout inputLayoutModePageBg,
            TextInputLayout inputLayoutModeSuccess, TextInputLayout inputLayoutModeUserBubble,
            TextInputLayout inputLayoutModeWarning, TextInputLayout inputLayoutPopupBg,
            TextInputLayout inputLayoutPrimaryText, TextInputLayout inputLayoutSecondaryText,
            TextInputEditText inputModeAiBubble, TextInputEditText inputModeCardBg,
            TextInputEditText inputModeCardStroke, TextInputEditText inputModeError,
            TextInputEditText inputModePageBg, TextInputEditText inputModeSuccess,
            TextInputEditText inputModeUserBubble, TextInputEditText inputModeWarning,
            TextInputEditText inputPopupBg, TextInputEditText inputPrimaryText,
            TextInputEditText inputSecondaryText, Chip modeDark,
            Chip modeLight, Chip modeSystem, Chip motionBouncy,
            Chip motionFast, Chip motionFluid, Chip motionStiff,
            LinearLayout optionPatternGradient, LinearLayout optionPatternNone,
            LinearLayout optionPatternZen, TextView previewBody,
            Button previewButton, LinearLayout previewContainer,
            TextView previewTitle, LinearLayout sectionElite,
            LinearLayout sectionPalette, LinearLayout sectionPrecision,
            LinearLayout sectionTypography, LinearLayout sectionVisuals,
            Slider sliderAnimationV2, Slider sliderFontSize, Slider sliderNoise,
            Slider sliderRadiusV2, Slider sliderSpacing, Chip styleFilledV2,
            Chip styleGlassV2, Chip styleOutlinedV2, MaterialSwitch switchAmoled,
            MaterialSwitch switchCompactMode, MaterialSwitch switchShimmer,
            TabLayout tabMainCategories, TabLayout tabModeEditor,
            TextView textEditingMode, MaterialToolbar toolbar) {
        // One assignment per parameter, in declaration order. None of them reads another field, so
        // their order has no effect on the result, and Java requires each final field to be
        // assigned exactly once in this constructor for the class to compile.
        this.root = root;
        this.btnFilled = btnFilled;
        this.btnOutlined = btnOutlined;
        this.btnResetAppearance = btnResetAppearance;
        this.btnSaveAppearance = btnSaveAppearance;
        this.btnText = btnText;
        this.cardPreview = cardPreview;
        this.checkPatternGradient = checkPatternGradient;
        this.checkPatternNone = checkPatternNone;
        this.checkPatternZen = checkPatternZen;
        this.chipGlassLightV2 = chipGlassLightV2;
        this.chipGlassMediumV2 = chipGlassMediumV2;
        this.chipGlassStrongV2 = chipGlassStrongV2;
        this.chipGlassSubtleV2 = chipGlassSubtleV2;
        this.chipGroupCardStyleVisualsV2 = chipGroupCardStyleVisualsV2;
        this.chipGroupHaptics = chipGroupHaptics;
        this.chipGroupMode = chipGroupMode;
        this.chipGroupMotion = chipGroupMotion;
        this.chipHeaderBlended = chipHeaderBlended;
        this.chipHeaderSolid = chipHeaderSolid;
        this.chipHeaderTransparent = chipHeaderTransparent;
        // Copied as given. Since the field is final, a binding can never be pointed at a
        // replacement group later; re-inflating the layout means creating a new binding with
        // inflate.
        this.chipsAppBg = chipsAppBg;
        this.colorBlue = colorBlue;
        this.colorCyan = colorCyan;
        this.colorGreen = colorGreen;
        this.colorOrange = colorOrange;
        this.colorPink = colorPink;
        this.colorPurple = colorPurple;
        this.colorRed = colorRed;
        this.colorTeal = colorTeal;
        this.hapticHeavy = hapticHeavy;
        this.hapticMedium = hapticMedium;
        this.hapticOff = hapticOff;
        this.hapticSharp = hapticSharp;
        this.hapticSoft = hapticSoft;
        this.iconFilled = iconFilled;
        this.iconOutlined = iconOutlined;
        this.iconRounded = iconRounded;
        this.inputAppBg = inputAppBg;
        this.inputLayoutAppBg = inputLayoutAppBg;
        this.inputLayoutModeAiBubble = inputLayoutModeAiBubble;
        this.inputLayoutModeCardBg = inputLayoutModeCardBg;
        this.inputLayoutModeCardStroke = inputLayoutModeCardStroke;
        this.inputLayoutModeError = inputLayoutModeError;
        this.inputLayoutModePageBg = inputLayoutModePageBg;
        this.inputLayoutModeSuccess = inputLayoutModeSuccess;
        this.inputLayoutModeUserBubble = inputLayoutModeUserBubble;
        this.inputLayoutModeWarning = inputLayoutModeWarning;
        this.inputLayoutPopupBg = inputLayoutPopupBg;
        this.inputLayoutPrimaryText = inputLayoutPrimaryText;
        this.inputLayoutSecondaryText = inputLayoutSecondaryText;
        // The edit-text references are stored, not their text; whatever the user types later is
        // visible through these fields because they point at the live widgets.
        this.inputModeAiBubble = inputModeAiBubble;
        this.inputModeCardBg = inputModeCardBg;
        this.inputModeCardStroke = inputModeCardStroke;
        this.inputModeError = inputModeError;
        this.inputModePageBg = inputModePageBg;
        this.inputModeSuccess = inputModeSuccess;
        this.inputModeUserBubble = inputModeUserBubble;
        this.inputModeWarning = inputModeWarning;
        this.inputPopupBg = inputPopupBg;
        this.inputPrimaryText = inputPrimaryText;
        this.inputSecondaryText = inputSecondaryText;
        this.modeDark = modeDark;
        this.modeLight = modeLight;
        this.modeSystem = modeSystem;
        this.motionBouncy = motionBouncy;
        this.motionFast = motionFast;
        this.motionFluid = motionFluid;
        this.motionStiff = motionStiff;
        this.optionPatternGradient = optionPatternGradient;
        this.optionPatternNone = optionPatternNone;
        this.optionPatternZen = optionPatternZen;
        this.previewBody = previewBody;
        this.previewButton = previewButton;
        this.previewContainer = previewContainer;
        this.previewTitle = previewTitle;
        this.sectionElite = sectionElite;
        this.sectionPalette = sectionPalette;
        this.sectionPrecision = sectionPrecision;
        this.sectionTypography = sectionTypography;
        this.sectionVisuals = sectionVisuals;
        // Slider references are stored without reading their values, so the binding keeps no
        // snapshot; a current value has to be read from the Slider at the moment it is needed.
        this.sliderAnimationV2 = sliderAnimationV2;
        this.sliderFontSize = sliderFontSize;
        this.sliderNoise = sliderNoise;
        this.sliderRadiusV2 = sliderRadiusV2;
        this.sliderSpacing = sliderSpacing;
        this.styleFilledV2 = styleFilledV2;
        this.styleGlassV2 = styleGlassV2;
        this.styleOutlinedV2 = styleOutlinedV2;
        this.switchAmoled = switchAmoled;
        this.switchCompactMode = switchCompactMode;
        this.switchShimmer = switchShimmer;
        this.tabMainCategories = tabMainCategories;
        this.tabModeEditor = tabModeEditor;
        this.textEditingMode = textEditingMode;
        // After this last assignment the object is complete. Because every field is final and the
        // constructor lets no reference to this escape, the Java memory model makes these
        // references visible to any thread that later receives the binding, though Android still
        // requires the views themselves to be used on the thread that owns their hierarchy.
        this.toolbar = toolbar;
    }

    /**
     * Builds the layout and its binding in one call. The inflater decides the Context and theme
     * the views are created with, so the inflater passed in should come from the component that
     * will display the screen. On success it returns a fully populated binding. A missing id ends
     * in NullPointerException, and a view of the wrong class ends in ClassCastException from one
     * of the casts. No partly built binding ever escapes, because the constructor runs only at the
     * innermost level.
     */
    public static AppearanceBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the new tree is detached and the
        // caller must attach root itself. With a null parent, LayoutInflater does not turn the
        // root's own layout_* attributes into LayoutParams; whatever container later receives root
        // decides its params.
        View rootView = layoutInflater.inflate(ResourceIds.layout.activity_appearance, null, false);
        // id is reassigned before every lookup and read again only by the throw at the end, so
        // when a check fails it holds the id of that failed lookup. For example, if the layout
        // lacks btn_outlined, the chain stops at that check with id equal to
        // ResourceIds.id.btn_outlined, and the exception message names that resource.
        int id = ResourceIds.id.btn_filled;
        // findChildViewById searches beneath rootView for the id and returns null when nothing
        // matches, which is what the following if tests. The cast applies to the returned value: a
        // null passes the cast unchanged and is caught by the null check, while a non-null view of
        // another class throws ClassCastException right here, before the null test runs.
        Chip btnFilled = (Chip) ViewBindings.findChildViewById(rootView, id);
        // Each success opens a deeper block, and a failure skips every remaining lookup and the
        // constructor call, falling through the closing braces to the throw. The chain therefore
        // reports only the first missing id in lookup order; once one check fails, later ids are
        // never examined.
        if (btnFilled != null) {
            id = ResourceIds.id.btn_outlined;
            Chip btnOutlined = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (btnOutlined != null) {
                id = ResourceIds.id.btn_reset_appearance;
                // Chip itself descends from CompoundButton and therefore from Button, so a Chip
                // placed at btn_reset_appearance would pass this cast. The reverse does not hold:
                // a plain Button at btn_filled fails the Chip cast above.
                Button btnResetAppearance = (Button) ViewBindings.findChildViewById(rootView, id);
                if (btnResetAppearance != null) {
                    id = ResourceIds.id.btn_save_appearance;
                    Button btnSaveAppearance = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnSaveAppearance != null) {
                        id = ResourceIds.id.btn_text;
                        // btn_text is lookup 5, after the two Button lookups. A layout missing
                        // both btn_save_appearance and btn_text reports btn_save_appearance, since
                        // that check fails first and btn_text is never searched.
                        Chip btnText = (Chip) ViewBindings.findChildViewById(rootView, id);
                        if (btnText != null) {
                            id = ResourceIds.id.card_preview;
                            // The cast requires MaterialCardView or a subclass. A plain androidx
                            // CardView at card_preview fails it, because MaterialCardView extends
                            // CardView and not the other way round.
                            MaterialCardView cardPreview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                            if (cardPreview != null) {
                                id = ResourceIds.id.check_pattern_gradient;
                                // ImageView is a broad cast target: subclasses such as ImageButton
                                // or AppCompatImageView pass it, so the layout may switch among
                                // them at the check_pattern_* and color_* ids without any change
                                // to this binding.
                                ImageView checkPatternGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (checkPatternGradient != null) {
                                    id = ResourceIds.id.check_pattern_none;
                                    ImageView checkPatternNone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (checkPatternNone != null) {
                                        id = ResourceIds.id.check_pattern_zen;
                                        ImageView checkPatternZen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (checkPatternZen != null) {
                                            id = ResourceIds.id.chip_glass_light_v2;
                                            // The four glass chips are lookups 10 to 13. They are
                                            // found before their ChipGroup chip_group_glass_v2 is
                                            // checked, so a layout that drops the group still
                                            // binds all four chips before it fails.
                                            Chip chipGlassLightV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                            if (chipGlassLightV2 != null) {
                                                id = ResourceIds.id.chip_glass_medium_v2;
                                                Chip chipGlassMediumV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                if (chipGlassMediumV2 != null) {
                                                    id = ResourceIds.id.chip_glass_strong_v2;
                                                    Chip chipGlassStrongV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                    if (chipGlassStrongV2 != null) {
                                                        id = ResourceIds.id.chip_glass_subtle_v2;
                                                        Chip chipGlassSubtleV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                        if (chipGlassSubtleV2 != null) {
                                                            // chip_group_button_style is required, but its
                                                            // result is only tested and then discarded, not held
                                                            // in a local. It is the first of eight presence-only
                                                            // checks: the layout must still hold a
                                                            // ChipGroup-compatible view under each of these ids,
                                                            // or inflation fails here with that id in the
                                                            // message.
                                                            id = ResourceIds.id.chip_group_button_style;
                                                            if (((ChipGroup) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                id = ResourceIds.id.chip_group_card_style_visuals_v2;
                                                                // Lookup 15 sits between two presence-only checks,
                                                                // chip_group_button_style before it and
                                                                // chip_group_glass_v2 after it, so a layout without
                                                                // chip_group_button_style reports that id and never
                                                                // searches this one.
                                                                ChipGroup chipGroupCardStyleVisualsV2 = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                                                                if (chipGroupCardStyleVisualsV2 != null) {
                                                                    // Second presence-only check. The glass chips found
                                                                    // just above are stored in the binding, but this
                                                                    // group's reference is tested and dropped.
                                                                    id = ResourceIds.id.chip_group_glass_v2;
                                                                    if (((ChipGroup) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                        id = ResourceIds.id.chip_group_haptics;
                                                                        ChipGroup chipGroupHaptics = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                                                                        if (chipGroupHaptics != null) {
                                                                            // chip_group_header and chip_group_icon_style are
                                                                            // checked back to back as lookups 18 and 19, and
                                                                            // both are dropped. Their related chips,
                                                                            // chip_header_* and icon_*, are looked up and stored
                                                                            // later in the chain, at 22 to 24 and 40 to 42.
                                                                            id = ResourceIds.id.chip_group_header;
                                                                            if (((ChipGroup) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                id = ResourceIds.id.chip_group_icon_style;
                                                                                if (((ChipGroup) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                    id = ResourceIds.id.chip_group_mode;
                                                                                    ChipGroup chipGroupMode = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (chipGroupMode != null) {
                                                                                        id = ResourceIds.id.chip_group_motion;
                                                                                        ChipGroup chipGroupMotion = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (chipGroupMotion != null) {
                                                                                            id = ResourceIds.id.chip_header_blended;
                                                                                            Chip chipHeaderBlended = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (chipHeaderBlended != null) {
                                                                                                id = ResourceIds.id.chip_header_solid;
                                                                                                Chip chipHeaderSolid = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (chipHeaderSolid != null) {
                                                                                                    id = ResourceIds.id.chip_header_transparent;
                                                                                                    Chip chipHeaderTransparent = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (chipHeaderTransparent != null) {
                                                                                                        id = ResourceIds.id.chips_app_bg;
                                                                                                        // chipsAppBg is cast to ChipGroup like the
                                                                                                        // chip_group_* lookups; its different naming has no
                                                                                                        // effect on how it is found or checked.
                                                                                                        ChipGroup chipsAppBg = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (chipsAppBg != null) {
                                                                                                            id = ResourceIds.id.color_blue;
                                                                                                            ImageView colorBlue = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (colorBlue != null) {
                                                                                                                id = ResourceIds.id.color_cyan;
                                                                                                                ImageView colorCyan = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (colorCyan != null) {
                                                                                                                    id = ResourceIds.id.color_green;
                                                                                                                    ImageView colorGreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (colorGreen != null) {
                                                                                                                        id = ResourceIds.id.color_orange;
                                                                                                                        ImageView colorOrange = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (colorOrange != null) {
                                                                                                                            id = ResourceIds.id.color_pink;
                                                                                                                            ImageView colorPink = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (colorPink != null) {
                                                                                                                                id = ResourceIds.id.color_purple;
                                                                                                                                ImageView colorPurple = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (colorPurple != null) {
                                                                                                                                    id = ResourceIds.id.color_red;
                                                                                                                                    ImageView colorRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (colorRed != null) {
                                                                                                                                        id = ResourceIds.id.color_teal;
                                                                                                                                        ImageView colorTeal = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (colorTeal != null) {
                                                                                                                                            // container_accent_colors must be a LinearLayout: a
                                                                                                                                            // different ViewGroup at this id throws
                                                                                                                                            // ClassCastException even though no reference to it
                                                                                                                                            // is kept. It is lookup 34 and the fifth
                                                                                                                                            // presence-only check, placed between the last color
                                                                                                                                            // view and the first haptic chip.
                                                                                                                                            id = ResourceIds.id.container_accent_colors;
                                                                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                id = ResourceIds.id.haptic_heavy;
                                                                                                                                                Chip hapticHeavy = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (hapticHeavy != null) {
                                                                                                                                                    id = ResourceIds.id.haptic_medium;
                                                                                                                                                    Chip hapticMedium = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (hapticMedium != null) {
                                                                                                                                                        id = ResourceIds.id.haptic_off;
                                                                                                                                                        Chip hapticOff = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (hapticOff != null) {
                                                                                                                                                            id = ResourceIds.id.haptic_sharp;
                                                                                                                                                            Chip hapticSharp = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (hapticSharp != null) {
                                                                                                                                                                id = ResourceIds.id.haptic_soft;
                                                                                                                                                                Chip hapticSoft = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (hapticSoft != null) {
                                                                                                                                                                    id = ResourceIds.id.icon_filled;
                                                                                                                                                                    Chip iconFilled = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (iconFilled != null) {
                                                                                                                                                                        id = ResourceIds.id.icon_outlined;
                                                                                                                                                                        Chip iconOutlined = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (iconOutlined != null) {
                                                                                                                                                                            id = ResourceIds.id.icon_rounded;
                                                                                                                                                                            Chip iconRounded = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (iconRounded != null) {
                                                                                                                                                                                // The three img_pattern_* ids, lookups 43 to 45, are
                                                                                                                                                                                // the last presence-only checks, numbers six to
                                                                                                                                                                                // eight, tested in a row. The binding keeps none of
                                                                                                                                                                                // these ImageViews, so code that needs them must
                                                                                                                                                                                // find them from root by id.
                                                                                                                                                                                id = ResourceIds.id.img_pattern_gradient;
                                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                    id = ResourceIds.id.img_pattern_none;
                                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                        id = ResourceIds.id.img_pattern_zen;
                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                                                                                                                                                            // From here the chain turns to text input: one edit
                                                                                                                                                                                            // text, then twelve TextInputLayouts, then eleven
                                                                                                                                                                                            // more edit texts, lookups 46 through 69, with no
                                                                                                                                                                                            // other view types mixed in.
                                                                                                                                                                                            id = ResourceIds.id.input_app_bg;
                                                                                                                                                                                            TextInputEditText inputAppBg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (inputAppBg != null) {
                                                                                                                                                                                                id = ResourceIds.id.input_layout_app_bg;
                                                                                                                                                                                                // TextInputLayout is a LinearLayout subclass, so the
                                                                                                                                                                                                // cast here fails if the layout places a plain
                                                                                                                                                                                                // LinearLayout at input_layout_app_bg, even if that
                                                                                                                                                                                                // container wraps the matching edit text.
                                                                                                                                                                                                TextInputLayout inputLayoutAppBg = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (inputLayoutAppBg != null) {
                                                                                                                                                                                                    id = ResourceIds.id.input_layout_mode_ai_bubble;
                                                                                                                                                                                                    TextInputLayout inputLayoutModeAiBubble = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (inputLayoutModeAiBubble != null) {
                                                                                                                                                                                                        id = ResourceIds.id.input_layout_mode_card_bg;
                                                                                                                                                                                                        TextInputLayout inputLayoutModeCardBg = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (inputLayoutModeCardBg != null) {
                                                                                                                                                                                                            id = ResourceIds.id.input_layout_mode_card_stroke;
                                                                                                                                                                                                            TextInputLayout inputLayoutModeCardStroke = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (inputLayoutModeCardStroke != null) {
                                                                                                                                                                                                                id = ResourceIds.id.input_layout_mode_error;
                                                                                                                                                                                                                TextInputLayout inputLayoutModeError = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (inputLayoutModeError != null) {
                                                                                                                                                                                                                    id = ResourceIds.id.input_layout_mode_page_bg;
                                                                                                                                                                                                                    TextInputLayout inputLayoutModePageBg = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (inputLayoutModePageBg != null) {
                                                                                                                                                                                                                        id = ResourceIds.id.input_layout_mode_success;
                                                                                                                                                                                                                        TextInputLayout inputLayoutModeSuccess = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (inputLayoutModeSuccess != null) {
                                                                                                                                                                                                                            id = ResourceIds.id.input_layout_mode_user_bubble;
                                                                                                                                                                                                                            TextInputLayout inputLayoutModeUserBubble = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (inputLayoutModeUserBubble != null) {
                                                                                                                                                                                                                                id = ResourceIds.id.input_layout_mode_warning;
                                                                                                                                                                                                                                TextInputLayout inputLayoutModeWarning = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (inputLayoutModeWarning != null) {
                                                                                                                                                                                                                                    id = ResourceIds.id.input_layout_popup_bg;
                                                                                                                                                                                                                                    TextInputLayout inputLayoutPopupBg = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (inputLayoutPopupBg != null) {
                                                                                                                                                                                                                                        id = ResourceIds.id.input_layout_primary_text;
                                                                                                                                                                                                                                        TextInputLayout inputLayoutPrimaryText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (inputLayoutPrimaryText != null) {
                                                                                                                                                                                                                                            id = ResourceIds.id.input_layout_secondary_text;
                                                                                                                                                                                                                                            TextInputLayout inputLayoutSecondaryText = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (inputLayoutSecondaryText != null) {
                                                                                                                                                                                                                                                id = ResourceIds.id.input_mode_ai_bubble;
                                                                                                                                                                                                                                                // The cast requires TextInputEditText or a subclass.
                                                                                                                                                                                                                                                // A plain EditText or AppCompatEditText at
                                                                                                                                                                                                                                                // input_mode_ai_bubble fails it, because
                                                                                                                                                                                                                                                // TextInputEditText extends those classes and not
                                                                                                                                                                                                                                                // the reverse.
                                                                                                                                                                                                                                                TextInputEditText inputModeAiBubble = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (inputModeAiBubble != null) {
                                                                                                                                                                                                                                                    id = ResourceIds.id.input_mode_card_bg;
                                                                                                                                                                                                                                                    TextInputEditText inputModeCardBg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (inputModeCardBg != null) {
                                                                                                                                                                                                                                                        id = ResourceIds.id.input_mode_card_stroke;
                                                                                                                                                                                                                                                        TextInputEditText inputModeCardStroke = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (inputModeCardStroke != null) {
                                                                                                                                                                                                                                                            id = ResourceIds.id.input_mode_error;
                                                                                                                                                                                                                                                            TextInputEditText inputModeError = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (inputModeError != null) {
                                                                                                                                                                                                                                                                id = ResourceIds.id.input_mode_page_bg;
                                                                                                                                                                                                                                                                TextInputEditText inputModePageBg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (inputModePageBg != null) {
                                                                                                                                                                                                                                                                    id = ResourceIds.id.input_mode_success;
                                                                                                                                                                                                                                                                    TextInputEditText inputModeSuccess = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (inputModeSuccess != null) {
                                                                                                                                                                                                                                                                        id = ResourceIds.id.input_mode_user_bubble;
                                                                                                                                                                                                                                                                        TextInputEditText inputModeUserBubble = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (inputModeUserBubble != null) {
                                                                                                                                                                                                                                                                            id = ResourceIds.id.input_mode_warning;
                                                                                                                                                                                                                                                                            // input_mode_warning, lookup 66, is the last of the
                                                                                                                                                                                                                                                                            // eight input_mode_* edit texts; the popup, primary
                                                                                                                                                                                                                                                                            // and secondary edit texts follow as 67 to 69.
                                                                                                                                                                                                                                                                            TextInputEditText inputModeWarning = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (inputModeWarning != null) {
                                                                                                                                                                                                                                                                                id = ResourceIds.id.input_popup_bg;
                                                                                                                                                                                                                                                                                TextInputEditText inputPopupBg = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (inputPopupBg != null) {
                                                                                                                                                                                                                                                                                    id = ResourceIds.id.input_primary_text;
                                                                                                                                                                                                                                                                                    TextInputEditText inputPrimaryText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (inputPrimaryText != null) {
                                                                                                                                                                                                                                                                                        id = ResourceIds.id.input_secondary_text;
                                                                                                                                                                                                                                                                                        TextInputEditText inputSecondaryText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (inputSecondaryText != null) {
                                                                                                                                                                                                                                                                                            // mode_dark, lookup 70, starts the final stretch, in
                                                                                                                                                                                                                                                                                            // which chips, LinearLayouts, TextViews, sliders,
                                                                                                                                                                                                                                                                                            // switches and tabs are searched in id order until
                                                                                                                                                                                                                                                                                            // the toolbar.
                                                                                                                                                                                                                                                                                            id = ResourceIds.id.mode_dark;
                                                                                                                                                                                                                                                                                            Chip modeDark = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (modeDark != null) {
                                                                                                                                                                                                                                                                                                id = ResourceIds.id.mode_light;
                                                                                                                                                                                                                                                                                                Chip modeLight = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (modeLight != null) {
                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.mode_system;
                                                                                                                                                                                                                                                                                                    Chip modeSystem = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (modeSystem != null) {
                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.motion_bouncy;
                                                                                                                                                                                                                                                                                                        Chip motionBouncy = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (motionBouncy != null) {
                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.motion_fast;
                                                                                                                                                                                                                                                                                                            Chip motionFast = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (motionFast != null) {
                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.motion_fluid;
                                                                                                                                                                                                                                                                                                                Chip motionFluid = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (motionFluid != null) {
                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.motion_stiff;
                                                                                                                                                                                                                                                                                                                    // motion_stiff, lookup 76, is the last Chip lookup
                                                                                                                                                                                                                                                                                                                    // before the style_*_v2 chips at 94 to 96; the
                                                                                                                                                                                                                                                                                                                    // lookups in between are all LinearLayouts,
                                                                                                                                                                                                                                                                                                                    // TextViews, a Button and sliders.
                                                                                                                                                                                                                                                                                                                    Chip motionStiff = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (motionStiff != null) {
                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.option_pattern_gradient;
                                                                                                                                                                                                                                                                                                                        LinearLayout optionPatternGradient = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (optionPatternGradient != null) {
                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.option_pattern_none;
                                                                                                                                                                                                                                                                                                                            LinearLayout optionPatternNone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (optionPatternNone != null) {
                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.option_pattern_zen;
                                                                                                                                                                                                                                                                                                                                LinearLayout optionPatternZen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (optionPatternZen != null) {
                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.preview_body;
                                                                                                                                                                                                                                                                                                                                    TextView previewBody = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (previewBody != null) {
                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.preview_button;
                                                                                                                                                                                                                                                                                                                                        Button previewButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (previewButton != null) {
                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.preview_container;
                                                                                                                                                                                                                                                                                                                                            // previewContainer is found by its own id, even if
                                                                                                                                                                                                                                                                                                                                            // previewTitle, previewBody and previewButton lie
                                                                                                                                                                                                                                                                                                                                            // inside it. The lookup order of the preview views
                                                                                                                                                                                                                                                                                                                                            // (body, button, container, title) follows the id
                                                                                                                                                                                                                                                                                                                                            // names, not any nesting in the layout.
                                                                                                                                                                                                                                                                                                                                            LinearLayout previewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (previewContainer != null) {
                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.preview_title;
                                                                                                                                                                                                                                                                                                                                                TextView previewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (previewTitle != null) {
                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.section_elite;
                                                                                                                                                                                                                                                                                                                                                    LinearLayout sectionElite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (sectionElite != null) {
                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.section_palette;
                                                                                                                                                                                                                                                                                                                                                        LinearLayout sectionPalette = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (sectionPalette != null) {
                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.section_precision;
                                                                                                                                                                                                                                                                                                                                                            LinearLayout sectionPrecision = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (sectionPrecision != null) {
                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.section_typography;
                                                                                                                                                                                                                                                                                                                                                                LinearLayout sectionTypography = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (sectionTypography != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.section_visuals;
                                                                                                                                                                                                                                                                                                                                                                    // section_visuals, lookup 88, closes the five
                                                                                                                                                                                                                                                                                                                                                                    // section containers; the sliders follow directly.
                                                                                                                                                                                                                                                                                                                                                                    LinearLayout sectionVisuals = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (sectionVisuals != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.slider_animation_v2;
                                                                                                                                                                                                                                                                                                                                                                        // Slider here is
                                                                                                                                                                                                                                                                                                                                                                        // com.google.android.material.slider.Slider, the
                                                                                                                                                                                                                                                                                                                                                                        // single-value slider. A RangeSlider at this id
                                                                                                                                                                                                                                                                                                                                                                        // fails the cast, because both classes extend a
                                                                                                                                                                                                                                                                                                                                                                        // shared base slider class rather than each other.
                                                                                                                                                                                                                                                                                                                                                                        Slider sliderAnimationV2 = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (sliderAnimationV2 != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.slider_font_size;
                                                                                                                                                                                                                                                                                                                                                                            Slider sliderFontSize = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (sliderFontSize != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.slider_noise;
                                                                                                                                                                                                                                                                                                                                                                                Slider sliderNoise = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (sliderNoise != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.slider_radius_v2;
                                                                                                                                                                                                                                                                                                                                                                                    Slider sliderRadiusV2 = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (sliderRadiusV2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.slider_spacing;
                                                                                                                                                                                                                                                                                                                                                                                        Slider sliderSpacing = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (sliderSpacing != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.style_filled_v2;
                                                                                                                                                                                                                                                                                                                                                                                            Chip styleFilledV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (styleFilledV2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.style_glass_v2;
                                                                                                                                                                                                                                                                                                                                                                                                Chip styleGlassV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (styleGlassV2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.style_outlined_v2;
                                                                                                                                                                                                                                                                                                                                                                                                    Chip styleOutlinedV2 = (Chip) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (styleOutlinedV2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.switch_amoled;
                                                                                                                                                                                                                                                                                                                                                                                                        // The cast targets MaterialSwitch from the
                                                                                                                                                                                                                                                                                                                                                                                                        // materialswitch package. The older SwitchMaterial
                                                                                                                                                                                                                                                                                                                                                                                                        // lives in another package and does not extend
                                                                                                                                                                                                                                                                                                                                                                                                        // MaterialSwitch, so placing one at switch_amoled
                                                                                                                                                                                                                                                                                                                                                                                                        // throws ClassCastException here.
                                                                                                                                                                                                                                                                                                                                                                                                        MaterialSwitch switchAmoled = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (switchAmoled != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.switch_compact_mode;
                                                                                                                                                                                                                                                                                                                                                                                                            MaterialSwitch switchCompactMode = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (switchCompactMode != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.switch_shimmer;
                                                                                                                                                                                                                                                                                                                                                                                                                MaterialSwitch switchShimmer = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (switchShimmer != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = ResourceIds.id.tab_main_categories;
                                                                                                                                                                                                                                                                                                                                                                                                                    // Lookups 100 and 101 fetch only the TabLayout
                                                                                                                                                                                                                                                                                                                                                                                                                    // views; no tabs are created or inspected during
                                                                                                                                                                                                                                                                                                                                                                                                                    // inflation, so a TabLayout that holds zero tabs
                                                                                                                                                                                                                                                                                                                                                                                                                    // still binds.
                                                                                                                                                                                                                                                                                                                                                                                                                    TabLayout tabMainCategories = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tabMainCategories != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = ResourceIds.id.tab_mode_editor;
                                                                                                                                                                                                                                                                                                                                                                                                                        TabLayout tabModeEditor = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (tabModeEditor != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = ResourceIds.id.text_editing_mode;
                                                                                                                                                                                                                                                                                                                                                                                                                            TextView textEditingMode = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (textEditingMode != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = ResourceIds.id.toolbar;
                                                                                                                                                                                                                                                                                                                                                                                                                                // Lookup 103 of 103. MaterialToolbar extends the
                                                                                                                                                                                                                                                                                                                                                                                                                                // AndroidX Toolbar, so a plain
                                                                                                                                                                                                                                                                                                                                                                                                                                // android.widget.Toolbar, or an AndroidX Toolbar
                                                                                                                                                                                                                                                                                                                                                                                                                                // that is not a MaterialToolbar, fails this cast.
                                                                                                                                                                                                                                                                                                                                                                                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (toolbar != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    // Reached only when all 103 checks passed. The root
                                                                                                                                                                                                                                                                                                                                                                                                                                    // is cast to CoordinatorLayout here and not earlier,
                                                                                                                                                                                                                                                                                                                                                                                                                                    // the locals are passed in constructor parameter
                                                                                                                                                                                                                                                                                                                                                                                                                                    // order, and the eight presence-only views are not
                                                                                                                                                                                                                                                                                                                                                                                                                                    // passed at all.
                                                                                                                                                                                                                                                                                                                                                                                                                                    return new AppearanceBinding((CoordinatorLayout) rootView, btnFilled, btnOutlined, btnResetAppearance, btnSaveAppearance, btnText, cardPreview, checkPatternGradient, checkPatternNone, checkPatternZen, chipGlassLightV2, chipGlassMediumV2, chipGlassStrongV2, chipGlassSubtleV2, chipGroupCardStyleVisualsV2, chipGroupHaptics, chipGroupMode, chipGroupMotion, chipHeaderBlended, chipHeaderSolid, chipHeaderTransparent, chipsAppBg, colorBlue, colorCyan, colorGreen, colorOrange, colorPink, colorPurple, colorRed, colorTeal, hapticHeavy, hapticMedium, hapticOff, hapticSharp, hapticSoft, iconFilled, iconOutlined, iconRounded, inputAppBg, inputLayoutAppBg, inputLayoutModeAiBubble, inputLayoutModeCardBg, inputLayoutModeCardStroke, inputLayoutModeError, inputLayoutModePageBg, inputLayoutModeSuccess, inputLayoutModeUserBubble, inputLayoutModeWarning, inputLayoutPopupBg, inputLayoutPrimaryText, inputLayoutSecondaryText, inputModeAiBubble, inputModeCardBg, inputModeCardStroke, inputModeError, inputModePageBg, inputModeSuccess, inputModeUserBubble, inputModeWarning, inputPopupBg, inputPrimaryText, inputSecondaryText, modeDark, modeLight, modeSystem, motionBouncy, motionFast, motionFluid, motionStiff, optionPatternGradient, optionPatternNone, optionPatternZen, previewBody, previewButton, previewContainer, previewTitle, sectionElite, sectionPalette, sectionPrecision, sectionTypography, sectionVisuals, sliderAnimationV2, sliderFontSize, sliderNoise, sliderRadiusV2, sliderSpacing, styleFilledV2, styleGlassV2, styleOutlinedV2, switchAmoled, switchCompactMode, switchShimmer, tabMainCategories, tabModeEditor, textEditingMode, toolbar);
                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any null check failed, since the one success path returns above.
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends in a form such as :id/btn_outlined after the package. The exception type is
        // NullPointerException even though nothing null was dereferenced, so callers catching by
        // type must catch that class. If the id were not a known resource, getResourceName would
        // itself throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
