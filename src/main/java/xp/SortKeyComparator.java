package xp;

import com.ralvotro.reality.data.db.DailyStats;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

import base.InstantRange;
import compare.CompareUtils;

/**
 * Every kind compares the second argument against the first, so all orders are descending.
 */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // A kind that does not match the element type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return CompareUtils.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            // Kind 1 compares date strings as text. This matches date order only for zero-padded
            // ISO dates.
            case 1:
                return CompareUtils.compareValues(((DailyStats) obj2).getDate(), ((DailyStats) obj).getDate());
            case 2:
                return CompareUtils.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 3:
                return CompareUtils.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            // Kind 4 sorts InstantRange pairs by their Double second value.
            case 4:
                return CompareUtils.compareValues((Double) ((InstantRange) obj2).b, (Double) ((InstantRange) obj).b);
            default:
                // Any other kind parses ISO dates to epoch days. Unparseable dates throw
                // DateTimeParseException.
                return CompareUtils.compareValues(LocalDate.parse(((DailyStats) obj2).getDate()).toEpochDay(), LocalDate.parse(((DailyStats) obj).getDate()).toEpochDay());
        }
    }
}
