/*
 * Gives a read-only set view over the keys of a persistent map. Size and membership go directly to
 * the map, and iteration starts at sentinelKey and follows the links kept in the map through
 * LinkedKeyIterator. EMPTY pairs the end marker with an empty map.
 */
package collections.view;

import app.collections.PersistentSetBuilder;
import app.metrics.EndMarker;
import app.sequence.LinkedKeyIterator;
import hashmap.PersistentMap;
import java.util.Iterator;
import sets.AbstractSizedSet;

public final class MapKeySet extends AbstractSizedSet implements PersistentSetBuilder {
    public static final MapKeySet EMPTY;

    /**
     * Holds the key where iteration begins; for an empty set it is the end marker.
     */
    public final Object sentinelKey;
    public final Object sentinelValue;
    public final PersistentMap map;

    static {
        // Empty set: first and last key both point at the end marker
        EndMarker key;
        EMPTY = new MapKeySet(key = EndMarker.INSTANCE, key, PersistentMap.EMPTY);
    }

    public MapKeySet(Object sentinelKey, Object sentinelValue, PersistentMap map) {
        this.sentinelKey = sentinelKey;
        this.sentinelValue = sentinelValue;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // The size equals the map's entry count, since each key appears once.
        return map.getSize();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is made on each call, starting at sentinelKey, so separate loops do not
        // share a position.
        return new LinkedKeyIterator(sentinelKey, map);
    }
}
