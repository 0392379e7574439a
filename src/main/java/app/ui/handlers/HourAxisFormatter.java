package app.ui.handlers;

public final class HourAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    // Formats a value as whole hours, e.g. "5h"
    @Override
    public final String getFormattedValue(float f) {
        // The cast truncates toward zero: 5.9 gives "5h" and -0.5 gives "0h".
        return ((int) f) + "h";
    }
}
