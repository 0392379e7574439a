/*
 * Pair of millisecond timestamps bounding a span, with value equality on both ends.
 */
package xp;

public final class ScreenGap {
    /**
     * endMs is the only mutable field. Because equals and hashCode read it, a gap must not be
     * changed while it sits in a hash-based set or map.
     */
    public long endMs;
    public final long startMs;

    public ScreenGap(long j, long j2) {
        this.startMs = j;
        this.endMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenGap)) {
            return false;
        }
        ScreenGap screenGap = (ScreenGap) obj;
        return this.startMs == screenGap.startMs && this.endMs == screenGap.endMs;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs);
    }

    @Override
    public final String toString() {
        return "ScreenGap(startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
