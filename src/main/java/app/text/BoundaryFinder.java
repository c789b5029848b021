/*
 * Declares the four boundary queries a text segmenter answers: next or previous start, and next or
 * previous end, each from a given offset.
 */
package app.text;

public interface BoundaryFinder {
    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);

    int nextEndBoundary(int i);
}
