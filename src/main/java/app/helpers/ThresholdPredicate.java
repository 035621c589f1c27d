package app.helpers;

import Y.d4_2;

public final class ThresholdPredicate implements d4_2 {

    public final long minDateMillis;
    public final int minYear;

    public ThresholdPredicate(int minYear, long minDateMillis) {
        this.minDateMillis = minDateMillis;
        this.minYear = minYear;
    }

    @Override
    public final boolean a(int i) {
        // Both checks are inclusive: a year equal to minYear passes, and so does a time equal to
        // minDateMillis.
        return i >= this.minYear;
    }

    @Override
    public final boolean b(long j) {
        return j >= this.minDateMillis;
    }
}
