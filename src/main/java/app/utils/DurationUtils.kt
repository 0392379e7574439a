package app.utils

/** Small number helpers of the pickers. */
object DurationUtils {
    /** value held within min..max. */
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
