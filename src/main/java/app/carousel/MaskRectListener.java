/*
 * Callback that receives a mask rectangle as a RectF.
 */
package app.carousel;

import android.graphics.RectF;

public interface MaskRectListener {
    void setMaskRectF(RectF maskRectF);
}
