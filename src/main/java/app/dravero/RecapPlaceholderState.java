/*
 * Stateless VideoState singleton; callers share INSTANCE instead of constructing new copies.
 */
package app.dravero;

public final class RecapPlaceholderState extends VideoState {
    public static final RecapPlaceholderState INSTANCE = new RecapPlaceholderState();
}
