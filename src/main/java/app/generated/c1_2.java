package app.generated;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * R8 name {@code app.generated.c1_2} (= {@code g3.c1_2}): the compose runtime's float state object
 * (mutableFloatStateOf's ParcelableSnapshotMutableFloatState), built from its initial value; {@code h} reads the
 * value, {@code i} writes it.
 */
public class c1_2 extends SnapshotMutableFloatStateImpl {
    public c1_2(float value) {
        super(value);
    }

    /** getFloatValue */
    public final float h() {
        return getFloatValue();
    }

    /** setFloatValue */
    public final void i(float value) {
        setFloatValue(value);
    }
}
