/*
 * Four boundary lookups by offset, which BoundaryFinderAdapter calls for its SegmentFinder
 * methods.
 */
package text.segment;

public interface BoundaryFinder {
    int nextEnd(int i);

    int nextStart(int i);

    int previousEnd(int i);

    int previousStart(int i);
}
