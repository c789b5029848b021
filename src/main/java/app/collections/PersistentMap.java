/*
 * Read-only map type whose builder() returns a mutable PersistentMapBuilder.
 */
package app.collections;

import java.util.Map;

import app.markers.KReadOnlyMarker;

public interface PersistentMap extends Map, KReadOnlyMarker {
    PersistentMapBuilder builder();
}
