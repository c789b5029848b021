package semantics;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The decompiler's names for the compose-ui semantics keys that the toggleable nodes (ui.toggle) set: MARKER is
 * ContentDataType (a toggle), DESCRIPTION is FillableData (its autofill value), SELECTED is Selected; the indices the
 * callers read from the delegated-property table (9, 10 and 22) are those of these three in the library.
 */
public final class SemanticsKeys {
    public static final SemanticsPropertyKey MARKER = SemanticsProperties.INSTANCE.getContentDataType();
    public static final SemanticsPropertyKey DESCRIPTION = SemanticsProperties.INSTANCE.getFillableData();
    public static final SemanticsPropertyKey SELECTED = SemanticsProperties.INSTANCE.getSelected();

    private SemanticsKeys() {
    }
}
