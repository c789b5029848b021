/*
 * Adapts a SegmentBoundaries object to Android's SegmentFinder by forwarding each of the four
 * boundary queries unchanged to the wrapped finder. Boundary rules supplied elsewhere can then be
 * used wherever the platform expects a SegmentFinder.
 */
package app.text;

import android.text.SegmentFinder;

import segment.SegmentBoundaries;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final SegmentBoundaries finder;

    public SegmentFinderAdapter(SegmentBoundaries boundaryFinder) {
        this.finder = boundaryFinder;
    }

    public final int nextEndBoundary(int i) {
        // Results pass through untouched, so the wrapped finder must already follow
        // SegmentFinder's return conventions, including its value for no boundary.
        return this.finder.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.finder.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.finder.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.finder.previousStartBoundary(i);
    }
}
