/*
 * Value type whose instances all compare equal: equals accepts any Last, and hashCode returns one
 * fixed number, so equal objects hash alike as required.
 */
package app.auth.last;

import variants.Variant;

public final class Last extends Variant {
    public static final Last INSTANCE = new Last();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 967869129;
    }

    @Override
    public final String toString() {
        return "Last";
    }
}
