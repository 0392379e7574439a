/*
 * Contract for a view that can draw a circular reveal: it holds reveal geometry, builds and drops
 * a cache, and takes an overlay drawable and scrim color.
 */
package app.reveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget
{
    void buildCircularRevealCache();

    void destroyCircularRevealCache();

    void setRevealInfo(RevealInfo info);

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    int getCircularRevealScrimColor();

}
