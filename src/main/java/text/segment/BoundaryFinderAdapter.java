/*
 * Exposes a BoundaryFinder as an android.text.SegmentFinder by forwarding each of the four
 * boundary methods, unchanged, to the held finder. The constructor takes a MultiKindHolder and
 * stores it as the BoundaryFinder, so all boundary logic lives in that holder.
 */
package text.segment;

import android.text.SegmentFinder;

import text.editing.MultiKindHolder;

public final class BoundaryFinderAdapter extends SegmentFinder {

    public final BoundaryFinder finder;

    public BoundaryFinderAdapter(MultiKindHolder finder) {
        this.finder = finder;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int i) {
        return this.finder.nextEnd(i);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int i) {
        return this.finder.nextStart(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int i) {
        return this.finder.previousEnd(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int i) {
        return this.finder.previousStart(i);
    }
}
