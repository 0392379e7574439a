package com.ralvotro.reality.ui.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.appearance.AppearanceBinding
import app.ui.handlers.AppearanceHexTextWatcher
import app.ui.handlers.AppearanceListener
import app.ui.handlers.AppearanceTabListener
import app.ui.handlers.AppearanceViewModelFactory
import app.ui.handlers.ApplyAppearanceCoroutine
import app.ui.handlers.DialogClickListener
import app.ui.handlers.FieldTextWatcher
import app.ui.handlers.observeAppearance
import app.ui.scroll.ColorPickerDialog
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.ThemeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.AppearanceViewModel
import xp.AccentColor

/**
 * The appearance editor: tabs for palette, visuals, precision, typography and elite; the theme
 * mode, accent, light and dark colour sets (hex fields), styles, sliders and switches, with a live
 * preview. Save stores them (ThemeManager), which every screen then applies.
 */
class AppearanceActivity : BaseActivity() {
    lateinit var binding: AppearanceBinding
    lateinit var viewModel: AppearanceViewModel
    var currentMode = "light"
    var selectedAccent = AccentColor.BLUE
    var selectedPattern = "none"

    private val b get() = binding
    private val swatches get() = listOf(b.colorBlue, b.colorCyan, b.colorGreen, b.colorOrange, b.colorPink, b.colorPurple, b.colorRed, b.colorTeal)
    private val hexFields get() = listOf(b.inputLayoutAppBg to b.inputAppBg, b.inputLayoutPopupBg to b.inputPopupBg,
        b.inputLayoutPrimaryText to b.inputPrimaryText, b.inputLayoutSecondaryText to b.inputSecondaryText,
        b.inputLayoutModePageBg to b.inputModePageBg, b.inputLayoutModeCardBg to b.inputModeCardBg,
        b.inputLayoutModeCardStroke to b.inputModeCardStroke, b.inputLayoutModeUserBubble to b.inputModeUserBubble,
        b.inputLayoutModeAiBubble to b.inputModeAiBubble, b.inputLayoutModeSuccess to b.inputModeSuccess,
        b.inputLayoutModeWarning to b.inputModeWarning, b.inputLayoutModeError to b.inputModeError)
    private val chipGroups get() = listOf(b.chipGroupMode, b.chipGroupCardStyleVisualsV2, b.chipGroupHaptics, b.chipGroupMotion,
        b.chipHeaderSolid.parent as ChipGroup, b.chipGlassLightV2.parent as ChipGroup, b.btnFilled.parent as ChipGroup, b.iconFilled.parent as ChipGroup)
    private val sliders get() = listOf(b.sliderRadiusV2, b.sliderAnimationV2, b.sliderSpacing, b.sliderNoise, b.sliderFontSize)
    private val switches get() = listOf(b.switchAmoled, b.switchCompactMode, b.switchShimmer)
    private val patterns get() = mapOf("none" to (b.optionPatternNone to b.checkPatternNone),
        "gradient" to (b.optionPatternGradient to b.checkPatternGradient), "zen" to (b.optionPatternZen to b.checkPatternZen))

    private fun key(view: View) = resources.getResourceEntryName(view.id)
    private fun field(input: TextInputEditText) = key(input).removePrefix("input_")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppearanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        b.toolbar.setNavigationOnClickListener { finish() }
        ViewCompat.setOnApplyWindowInsetsListener(b.root, AppearanceListener(this, 0))
        currentMode = ThemeManager.modeOf(this)
        listOf("Palette", "Visuals", "Precision", "Typography", "Elite").forEach { b.tabMainCategories.addTab(b.tabMainCategories.newTab().setText(it)) }
        listOf("Light", "Dark").forEach { b.tabModeEditor.addTab(b.tabModeEditor.newTab().setText(it)) }
        b.tabModeEditor.getTabAt(if (currentMode == "light") 0 else 1)?.select()
        b.textEditingMode.text = "Editing: ${if (currentMode == "light") "Light" else "Dark"} Mode Colors"
        AppearanceTabListener(this, 1).onTabSelected(b.tabMainCategories.getTabAt(0))
        b.tabMainCategories.addOnTabSelectedListener(AppearanceTabListener(this, 1))
        b.tabModeEditor.addOnTabSelectedListener(AppearanceTabListener(this, 0))

        viewModel = ViewModelProvider(this, AppearanceViewModelFactory(this))[AppearanceViewModel::class.java]
        // Sets the controls from the stored values before their listeners are joined.
        lifecycleScope.launch { observeAppearance() }

        chipGroups.forEachIndexed { i, group -> group.setOnCheckedStateChangeListener(AppearanceListener(this, if (i == 0) 2 else if (i == 1) 1 else 3)) }
        swatches.forEachIndexed { i, swatch -> swatch.setOnClickListener(app.ui.handlers.ClickActionListener(2, this, AccentColor.values()[i])) }
        patterns.forEach { (name, option) -> option.first.setOnClickListener { selectedPattern = name; updateUi() } }
        hexFields.forEach { (layout, input) ->
            input.addTextChangedListener(AppearanceHexTextWatcher(this, layout))
            input.addTextChangedListener(FieldTextWatcher(this, 0))
            // The start icon opens the colour picker on the field's colour; the picked one is written back.
            layout.setStartIconOnClickListener {
                ColorPickerDialog(hexOf(input) ?: Color.WHITE) { input.setText(String.format("#%06X", 0xFFFFFF and it)) }
                    .show(supportFragmentManager, "color_picker")
            }
        }
        b.sliderRadiusV2.addOnChangeListener(app.ui.handlers.SettingsSliderListener(this, 0))
        b.sliderAnimationV2.addOnChangeListener(app.ui.handlers.SettingsSliderListener(this, 1))
        b.switchAmoled.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(this, 1))
        b.btnSaveAppearance.setOnClickListener { onSave() }
        b.btnResetAppearance.setOnClickListener {
            AlertDialog.Builder(this).setTitle("Reset appearance?")
                .setMessage("All appearance settings return to their defaults.")
                .setPositiveButton("Reset", DialogClickListener(this, 0))
                .setNegativeButton("Cancel", null).show()
        }
    }

    private fun onSave() {
        if (!saveCurrentColors(currentMode)) {
            Toast.makeText(this, "Fix the invalid colours first", Toast.LENGTH_SHORT).show()
            return
        }
        saveSettings()
        Toast.makeText(this, "Appearance saved", Toast.LENGTH_SHORT).show()
        lifecycleScope.launch(Dispatchers.Main, block = ApplyAppearanceCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Sets every control from the stored values. */
    fun applyAppearance(state: Map<String, *>) {
        (state["accent"] as String?)?.let { selectedAccent = AccentColor.valueOf(it) }
        selectedPattern = state["pattern"] as String? ?: "none"
        chipGroups.forEach { group ->
            val chip = (state[key(group)] as String?)?.let { group.findViewById<View>(resources.getIdentifier(it, "id", packageName)) }
            group.check(chip?.id ?: group.getChildAt(0).id)
        }
        sliders.forEach { slider -> (state[key(slider)] as Float?)?.let { slider.value = it } }
        switches.forEach { sw -> (state[key(sw)] as Boolean?)?.let { sw.isChecked = it } }
        loadColors(currentMode)
        refreshAccentOptions()
        updateUi()
    }

    /** Shows the edited appearance on this screen: its background and the preview. */
    fun applyAppearance() {
        val bg = hexOf(b.inputAppBg) ?: Color.parseColor(ThemeManager.getColor(this, currentMode, "app_bg"))
        b.root.setBackgroundColor(if (currentMode == "dark" && b.switchAmoled.isChecked) Color.BLACK else bg)
        updatePreview()
    }

    /** Stores the chosen mode, styles, sliders, switches, accent and pattern. */
    fun saveSettings() {
        val values = mutableMapOf<String, Any>("accent" to selectedAccent.name, "pattern" to selectedPattern)
        chipGroups.forEach { group -> if (group.checkedChipId != View.NO_ID) values[key(group)] = resources.getResourceEntryName(group.checkedChipId) }
        sliders.forEach { values[key(it)] = it.value }
        switches.forEach { values[key(it)] = it.isChecked }
        viewModel.save(values)
    }

    /** Stores the hex fields as mode's colours; refused (the field shows why) if one is invalid. */
    fun saveCurrentColors(mode: String): Boolean {
        var valid = true
        hexFields.forEach { (layout, input) ->
            val ok = isValidHexColor(input.text.toString())
            layout.error = if (ok) null else "Invalid hex colour"
            valid = valid && ok
        }
        if (valid) viewModel.save(hexFields.associate { (_, input) -> "${mode}_${field(input)}" to input.text.toString() })
        return valid
    }

    fun loadColors(mode: String) {
        hexFields.forEach { (layout, input) ->
            layout.error = null
            input.setText(ThemeManager.getColor(this, mode, field(input)))
        }
    }

    /** Shows which sub-options apply to the chosen styles, then the preview. */
    fun updateUi() {
        b.chipGlassLightV2.parent.let { (it as View).visibility = if (b.styleGlassV2.isChecked) View.VISIBLE else View.GONE }
        patterns.forEach { (name, option) -> option.second.visibility = if (name == selectedPattern) View.VISIBLE else View.INVISIBLE }
        updatePreview()
    }

    fun updatePreview() {
        val density = resources.displayMetrics.density
        b.cardPreview.radius = b.sliderRadiusV2.value * density
        b.cardPreview.setCardBackgroundColor(hexOf(b.inputModeCardBg) ?: Color.GRAY)
        b.cardPreview.strokeColor = hexOf(b.inputModeCardStroke) ?: Color.GRAY
        b.cardPreview.strokeWidth = if (b.styleOutlinedV2.isChecked) density.toInt() * 2 else 0
        hexOf(b.inputPrimaryText)?.let { b.previewBody.setTextColor(it) }
        b.previewBody.textSize = b.sliderFontSize.value
        applyAccentPreview()
    }

    fun refreshAccentOptions() {
        swatches.forEachIndexed { i, swatch ->
            swatch.imageTintList = ColorStateList.valueOf(AccentColor.values()[i].color)
            swatch.alpha = if (AccentColor.values()[i] == selectedAccent) 1f else 0.4f
        }
    }

    fun applyAccentPreview() {
        b.previewTitle.setTextColor(selectedAccent.color)
        b.previewButton.backgroundTintList = ColorStateList.valueOf(selectedAccent.color)
    }

    private fun hexOf(input: TextInputEditText): Int? =
        input.text.toString().takeIf { isValidHexColor(it) }?.let { Color.parseColor(it) }

    companion object {
        /** "#RRGGBB" or "#AARRGGBB", the forms Color.parseColor reads as hex. */
        @JvmStatic
        fun isValidHexColor(hex: String): Boolean = Regex("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})").matches(hex)
    }
}
