/*
 * Builds, at class load, an array indexed by EventSource ordinal: MANUAL maps to 1, CALENDAR maps
 * to 2, and any other constant maps to 0.
 */
package app.ui.handlers;

import com.ralvotro.reality.data.EventSource;

// Lookup table from EventSource ordinals to switch case labels.
public abstract class EventSourceMapping {
    public static final int[] $SwitchMap$com$ralvotro$reality$data$EventSource;

    static {
        int[] mapping = new int[EventSource.values().length];
        try {
            // A constant missing at run time raises NoSuchFieldError, which is ignored and leaves
            // its slot at 0.
            mapping[EventSource.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EventSource.CALENDAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralvotro$reality$data$EventSource = mapping;
    }
}
