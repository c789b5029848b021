/*
 * Immutable holder of one boolean, handed out through ValueHolder.getValue boxed as a Boolean.
 */
package app.ui.compose3;

import app.generated.ValueHolder;

public final class BooleanState implements ValueHolder {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
