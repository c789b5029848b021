/*
 * Wraps an insertion-ordered set of features and prints them inside
 * ResolvedFeatureGroup(features=...) using the set's own string form.
 */
package app.features;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    /**
     * A group of features that are resolved.
     */
    public final LinkedHashSet features;

    public ResolvedFeatureGroup(LinkedHashSet features) {
        this.features = features;
    }

    @Override
    public final String toString() {
        return "ResolvedFeatureGroup(features=" + features + ")";
    }
}
