/*
 * Marker interface with no members, so it requires no implementation.
 */
package app.dravero;

public interface DraveRoScope {
}
