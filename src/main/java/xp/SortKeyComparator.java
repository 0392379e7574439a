/*
 * One comparator class covering several descending sorts, chosen by kind. Each case compares the
 * second argument against the first, so larger values come first.
 */
package xp;

import com.ralvotro.reality.data.db.DailyStats;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {
    /**
     * Kinds 0 and 2 sort map entries by Long value, 3 by Integer value, 4 sorts Pairs by their
     * Double second, and 1 sorts DailyStats by date string. Any other value parses the dates.
     */
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Entries valued 5 and 9 give compareValues(9, 5) > 0, which places 9 first.
                // compareValues treats null as smallest, so null values end up last.
                return ComparisonsKt.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 1:
                return ComparisonsKt.compareValues(((DailyStats) obj2).getDate(), ((DailyStats) obj).getDate());
            case 2:
                return ComparisonsKt.compareValues((Long) ((Map.Entry) obj2).getValue(), (Long) ((Map.Entry) obj).getValue());
            case 3:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj2).getValue(), (Integer) ((Map.Entry) obj).getValue());
            case 4:
                return ComparisonsKt.compareValues((Double) ((Pair) obj2).getSecond(), (Double) ((Pair) obj).getSecond());
            default:
                // Parsing ISO dates to epoch days orders them by calendar rather than by text. A
                // date that does not parse throws DateTimeParseException.
                return ComparisonsKt.compareValues(LocalDate.parse(((DailyStats) obj2).getDate()).toEpochDay(), LocalDate.parse(((DailyStats) obj).getDate()).toEpochDay());
        }
    }
}
