/*
 * Set type that is a PersistentSet and also carries the read-only marker.
 */
package app.collections;

import java.util.Collection;

import app.markers.KReadOnlyMarker;

public interface PersistentSetBuilder extends PersistentSet, Collection, KReadOnlyMarker {
}
