/*
 * Marker interface with no methods.
 */
package app.event.model;

public interface Marker2 {
}
