package app.ui.handlers

import com.ralvotro.reality.databinding.ActivityAiSettingsBinding

/*
 * The names AISettingsClickListener and HealthAccessChecker (another version's) use for the views
 * of ActivityAiSettingsBinding.
 */
val ActivityAiSettingsBinding.introInput get() = etUserIntroduction
val ActivityAiSettingsBinding.introSavedView get() = cardSavedIntroduction
val ActivityAiSettingsBinding.introEditView get() = layoutIntroductionForm
val ActivityAiSettingsBinding.introEditButton get() = btnEditIntroduction
val ActivityAiSettingsBinding.healthSwitch get() = switchHealthAccess
