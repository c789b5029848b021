/*
 * Empty marker interface with no members, adding no behavior.
 */
package app.mibenix;

public interface MibenixMarker {}
