/*
 * Blends two RevealInfo values for an animator by passing the x, y and radius fields separately
 * through D5.e_2.P with the same fraction, then writes the three results into one reused
 * RevealInfo.
 */
package app.reveal;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between {@code RevealInfo} objects.
 */
public final class RevealInfoEvaluator implements TypeEvaluator {

    public static final RevealInfoEvaluator instance = new RevealInfoEvaluator();
    public final RevealInfo revealInfo = new RevealInfo();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        RevealInfo startInfo = (RevealInfo) startValue;
        RevealInfo endInfo = (RevealInfo) endValue;
        float x = D5.e_2.P(startInfo.x, endInfo.x, fraction);
        float y = D5.e_2.P(startInfo.y, endInfo.y, fraction);
        float radius = D5.e_2.P(startInfo.radius, endInfo.radius, fraction);
        // Every call, through the shared static instance too, overwrites and returns this same
        // object, so a caller must copy a result it keeps.
        revealInfo.x = x;
        revealInfo.y = y;
        revealInfo.radius = radius;
        return revealInfo;
    }
}
