/*
 * Declares an empty marker interface, so implementing types gain only the type.
 */
package app.profile2;

public interface ProfileMarker {
}
