package segment;

/**
 * Invented name (declared nowhere in the sources) for the text-segment finder that app.text.SegmentFinderAdapter
 * hands to the platform's android.text.SegmentFinder API (compose ui-text's selection SegmentFinder): for an offset,
 * the nearest segment start or end boundary before or after it, or -1 (SegmentFinder.DONE) when there is none.
 */
public interface SegmentBoundaries {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
