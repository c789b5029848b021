/*
 * A single shared NotAuthenticated value. Equality holds for any NotAuthenticated instance, and
 * the fixed hashCode keeps hashing consistent with that equality.
 */
package app.elevation;

import app.util4.ConverterBase;

public final class NotAuthenticated extends ConverterBase {
    public static final NotAuthenticated INSTANCE = new NotAuthenticated(18);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotAuthenticated);
    }

    public final int hashCode() {
        return -538985846;
    }

    public final String toString() {
        return "NotAuthenticated";
    }

    public NotAuthenticated(int i) {
        super(i);
    }
}
