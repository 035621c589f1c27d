/*
 * Date-picker rule that accepts any year from minYear on and any date from minDateMillis on, both
 * inclusive; the two checks are independent of each other.
 */
package app.helpers;

import androidx.compose.material3.SelectableDates;

public final class ThresholdPredicate implements SelectableDates {

    public final long minDateMillis;
    public final int minYear;

    public ThresholdPredicate(int minYear, long minDateMillis) {
        this.minDateMillis = minDateMillis;
        this.minYear = minYear;
    }

    @Override
    public final boolean isSelectableYear(int i) {
        return i >= this.minYear;
    }

    @Override
    public final boolean isSelectableDate(long j) {
        return j >= this.minDateMillis;
    }
}
