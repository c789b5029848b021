/*
 * Wrapper for an int whose equality compares only the wrapped value. The hash is the value itself,
 * so equal keys always hash alike.
 */
package app.text3;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntKey)) {
            return false;
        } else {
            int otherValue = ((IntKey) other).value;
            return this.value == otherValue;
        }
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
