package app.generated;

import kotlin.jvm.functions.Function0;

/**
 * A SlotFactory whose slots record whether their value is null.
 */
public final class NullableSlotFactory extends SlotFactory {
    public NullableSlotFactory(final Function0 f) {
        super(f);

    }

    @Override
    public final Slot createSlot(final Object p) {
        // Passes p == null so each slot records at creation whether its value is null.
        return new Slot(this, p, p == null, null, false);
    }
}
