package xp

import androidx.annotation.StyleRes
import com.ralvotro.reality.R

/**
 * The accent colours the appearance editor offers (one swatch each), with the theme overlay that
 * gives a screen that accent as its colorPrimary.
 */
enum class AccentColor(val color: Int, @StyleRes val overlay: Int) {
    BLUE(0xFF3D5AFE.toInt(), R.style.ThemeOverlay_Reality_Accent_Blue),
    CYAN(0xFF00B8D4.toInt(), R.style.ThemeOverlay_Reality_Accent_Cyan),
    GREEN(0xFF2E7D32.toInt(), R.style.ThemeOverlay_Reality_Accent_Green),
    ORANGE(0xFFF57C00.toInt(), R.style.ThemeOverlay_Reality_Accent_Orange),
    PINK(0xFFD81B60.toInt(), R.style.ThemeOverlay_Reality_Accent_Pink),
    PURPLE(0xFF5E35B1.toInt(), R.style.ThemeOverlay_Reality_Accent_Purple),
    RED(0xFFD32F2F.toInt(), R.style.ThemeOverlay_Reality_Accent_Red),
    TEAL(0xFF00897B.toInt(), R.style.ThemeOverlay_Reality_Accent_Teal)
}
