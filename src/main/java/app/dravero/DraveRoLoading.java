/*
 * Loading DraveRoState, kept as a single shared instance.
 */
package app.dravero;

public final class DraveRoLoading extends DraveRoState {
    public static final DraveRoLoading instance = new DraveRoLoading();
}
