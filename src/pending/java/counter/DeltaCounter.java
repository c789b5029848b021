/*
 * A mutable int counter that compares, hashes and prints by count, starting at 0.
 */
package counter;

import app.event.model.StringHelpers;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter deltaCounter = (DeltaCounter) o;
        return this.count == deltaCounter.count;
    }

    /**
     * count is public and mutable, so changing it after the counter is stored in a hash-based
     * collection changes its hash, and the entry can no longer be found.
     */
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return StringHelpers.appendIntChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
