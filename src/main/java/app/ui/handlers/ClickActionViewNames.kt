package app.ui.handlers

import com.ralvotro.reality.databinding.ActivityPromptEditorBinding
import com.ralvotro.reality.databinding.ActivityReflectionSettingsBinding

/*
 * The names ClickActionListener uses (another version's) for views of the prompt editor (kind 8)
 * and of the XP settings' screen-time limit (kind 10).
 */
val ActivityPromptEditorBinding.promptInput get() = etPromptContent
val ActivityReflectionSettingsBinding.screenTimeLimitInput get() = etScreenTimeLimit
val ActivityReflectionSettingsBinding.screenTimeEditLayout get() = layoutEditLimit
val ActivityReflectionSettingsBinding.screenTimeSavedLayout get() = layoutViewLimit
