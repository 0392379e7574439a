/*
 * Tints colors to reflect elevation, using theme values read once at construction: whether
 * overlays are enabled, an overlay color, an accent color, the surface color and screen density.
 * compositeOverlayIfNeeded changes a color only when overlays are enabled and the color matches
 * the surface, with a blend fraction that grows with elevation relative to density.
 */
package app.theme.elevation;

import A2.b_2;
import J.a_2;
import android.content.Context;
import android.graphics.Color;
import n2.g;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int accentColor;
    public final int colorSurface;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        // Each attribute is looked up with a fallback argument of false or 0.
        boolean overlayEnabled = b_2.b(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        int overlayColor = g.b(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = g.b(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = g.b(context, com.google.android.material.R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = overlayEnabled;
        this.elevationOverlayColor = overlayColor;
        this.accentColor = overlayAccentColor;
        this.colorSurface = surfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlayIfNeeded(int color, float elevation) {
        if (this.elevationOverlayEnabled && a_2.e(color, 255) == this.colorSurface) {
            float density = this.displayDensity;
            float alphaFraction;
            // Overlay strength grows logarithmically with elevation, capped at 1
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.609, times 4.5 plus 2 ≈
                // 9.24, so the fraction is ≈ 0.092; reaching the cap of 1 would need log1p ≥ 21.8.
                alphaFraction = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
            } else {
                alphaFraction = 0.0f;
            }
            // The input's alpha is captured here and passed back in at the end.
            int alpha = Color.alpha(color);
            int overlaid = g.f(a_2.e(color, 255), alphaFraction, this.elevationOverlayColor);
            if (alphaFraction > 0.0f) {
                int accent = this.accentColor;
                // The accent step is skipped when the fraction is 0 or the accent value is 0.
                if (accent != 0) {
                    overlaid = a_2.c(a_2.e(accent, OVERLAY_ACCENT_COLOR_ALPHA), overlaid);
                }
            }
            color = a_2.e(overlaid, alpha);
        }
        return color;
    }
}
