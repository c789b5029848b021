/*
 * Read-only set type that joins Set with the read-only marker.
 */
package app.collections;

import java.util.Collection;
import java.util.Set;

import app.markers.KReadOnlyMarker;

public interface PersistentSet extends Set, Collection, KReadOnlyMarker {
}
