/*
 * Static helpers for Android's do-not-disturb rule builders. They create an automatic zen rule or
 * a device-effects builder, or switch a single option on. Each helper that takes a builder returns
 * the builder from its setter, so calls can be chained.
 */
package xp;

import android.app.AutomaticZenRule;
import android.net.Uri;
import android.service.notification.ZenDeviceEffects;

public abstract class ZenRuleBuilders {
    public static void noOp() {
    }

    public static AutomaticZenRule.Builder setRuleEnabled(AutomaticZenRule.Builder b) {
        return b.setEnabled(true);
    }

    public static AutomaticZenRule.Builder setRuleTypeOther(AutomaticZenRule.Builder b) {
        return b.setType(0);
    }

    public static AutomaticZenRule.Builder createSleepRule(Uri id) {
        // The rule gets a fixed display name, and the Uri serves as its condition id.
        return new AutomaticZenRule.Builder("Reality Sleep", id);
    }

    public static ZenDeviceEffects.Builder createDeviceEffects() {
        return new ZenDeviceEffects.Builder();
    }

    /**
     * Each effect helper only turns its option on; none of them turns an option off.
     */
    public static ZenDeviceEffects.Builder setGrayscaleEffect(ZenDeviceEffects.Builder b) {
        return b.setShouldDisplayGrayscale(true);
    }

    public static ZenDeviceEffects.Builder setNightModeEffect(ZenDeviceEffects.Builder b) {
        return b.setShouldUseNightMode(true);
    }

    public static ZenDeviceEffects.Builder setAmbientSuppressionEffect(ZenDeviceEffects.Builder b) {
        return b.setShouldSuppressAmbientDisplay(true);
    }

    public static ZenDeviceEffects.Builder setWallpaperDimEffect(ZenDeviceEffects.Builder b) {
        return b.setShouldDimWallpaper(true);
    }
}
