/*
 * Empty DraveRoState, exposed as two separate shared instances.
 */
package app.dravero;

public final class DraveRoEmpty extends DraveRoState {
    public static final DraveRoEmpty first = new DraveRoEmpty();
    public static final DraveRoEmpty second = new DraveRoEmpty();
}
