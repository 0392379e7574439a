/*
 * Supplies a rounded-rectangle outline that spans the whole view.
 */
package n3

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The corner radius is radius times 16, so 2f gives 32.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius * 16)
    }
}
