/*
 * Marker type with no members, so implementing it adds no methods to a class.
 */
package app.db;

public interface Observer {
}
