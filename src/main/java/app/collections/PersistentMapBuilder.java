/*
 * Mutable map type whose build() returns a read-only PersistentMap.
 */
package app.collections;

import java.util.Map;

import app.markers.KMutableMarker;

public interface PersistentMapBuilder extends Map, KMutableMarker {
    PersistentMap build();
}
