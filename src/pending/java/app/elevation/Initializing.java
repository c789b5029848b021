/*
 * A single shared Initializing value. equals accepts any Initializing and hashCode is a constant,
 * so all instances compare and hash alike.
 */
package app.elevation;

import app.util4.ConverterBase;

public final class Initializing extends ConverterBase {
    public static final Initializing INSTANCE = new Initializing(18);

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Initializing);
    }

    public final int hashCode() {
        return -843072069;
    }

    public final String toString() {
        return "Initializing";
    }

    public Initializing(int i) {
        super(i);
    }
}
