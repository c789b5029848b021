/*
 * Stateless VideoState singleton; callers share INSTANCE instead of constructing new copies.
 */
package app.dravero;

public final class RecapEmptyState extends VideoState {
    public static final RecapEmptyState INSTANCE = new RecapEmptyState();
}
