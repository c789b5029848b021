package toggles;

import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.autofill.FillableData_androidKt;

/**
 * The decompiler's name (in ui.toggle) for the autofill value of a toggle: describe(checked) is
 * FillableData.createFromBoolean(checked) (foundation's ToggleableNode), null where the platform has none.
 */
public final class ToggleDescriptions {
    private ToggleDescriptions() {
    }

    public static FillableData describe(boolean checked) {
        return FillableData_androidKt.createFromBoolean(FillableData.Companion, checked);
    }
}
