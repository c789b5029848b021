/*
 * Wraps one long fixed at construction and returns it unchanged from every call to a().
 */
package app.dispatch6;

import androidx.compose.foundation.text.selection.l_2;

public final class FixedLongValue implements l_2 {
    public final long value;

    public FixedLongValue(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return value;
    }
}
