package app.sorting;

/**
 * Holds two long bounds exactly as given; no ordering between them is enforced.
 */
public final class Range {
    public final long start;

    public final long end;

    // The third argument is accepted but not used.
    public Range(long start, long end, int mask) {
        this.start = start;
        this.end = end;
    }
}
