package app.handlers

/**
 * A view owner that tells single taps from quick repeats: PickerTouchListener's tap mode clears
 * singleTap when the previous tap was more than 300 ms earlier, then calls dispatchTap.
 */
interface TapDetector {
    var lastTapTime: Long
    var singleTap: Boolean

    fun dispatchTap()
}
