/*
 * Holds a mutable int count with value equality: two counters are equal, and hash alike, exactly
 * when their counts match.
 */
package app.metrics;

import app.event.model.StringHelpers;

public final class DeltaCounter {
    /**
     * Since count is mutable, changing it while a counter sits in a hash-based collection changes
     * its hash code.
     */
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a DeltaCounter, including null, is unequal.
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter that = (DeltaCounter) other;
        return this.count == that.count;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }


    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
