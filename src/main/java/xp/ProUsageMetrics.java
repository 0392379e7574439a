/*
 * Immutable record of one usage summary: total screen time and longest streak in milliseconds,
 * plus a pickup count. Equality and hashing use all three values.
 */
package xp;


public final class ProUsageMetrics {

    public final long screenTimeMs;
    public final int pickupCount;
    public final long longestStreakMs;

    public ProUsageMetrics(long j, int i, long j2) {
        this.screenTimeMs = j;
        this.pickupCount = i;
        this.longestStreakMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProUsageMetrics)) {
            return false;
        }
        ProUsageMetrics proUsageMetrics = (ProUsageMetrics) obj;
        return this.screenTimeMs == proUsageMetrics.screenTimeMs && this.pickupCount == proUsageMetrics.pickupCount && this.longestStreakMs == proUsageMetrics.longestStreakMs;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in the field order screenTimeMs, pickupCount,
        // longestStreakMs; for 1, 2 and 3 it gives (1 * 31 + 2) * 31 + 3 = 1026.
        return Long.hashCode(this.longestStreakMs) + (Integer.hashCode(this.pickupCount) + Long.hashCode(this.screenTimeMs) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProUsageMetrics(screenTimeMs=");
        sb.append(this.screenTimeMs);
        sb.append(", pickupCount=");
        sb.append(this.pickupCount);
        sb.append(", longestStreakMs=");
        sb.append(this.longestStreakMs);
        sb.append(')');
        return sb.toString();
    }
}
