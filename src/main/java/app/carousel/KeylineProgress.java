/*
 * Progress helper for carousel keylines.
 */
package app.carousel;

public final class KeylineProgress {
    public int stepIndex = 0;
    public float startValue;
    public float endValue;
    public static final int[] ORDER_ONE_ZERO = new int[]{1, 0};
    public static final int[] ORDER_ONE = new int[]{1};

    /**
     * Gives 0 when itemSize equals start and 1 when it equals end. Example: itemSize 30, start 50,
     * end 10 gives 1 - 20/40 = 0.5.
     */
    public static final float reverseProgress(float itemSize, float start, float end) {
        float distance = itemSize - end;
        float range = start - end;
        return 1.0f - (distance / range);
    }
}
