package app.dravero;

/**
 * Common base type of the recap states. It declares no members.
 */
public abstract class DraveRoState {
}
