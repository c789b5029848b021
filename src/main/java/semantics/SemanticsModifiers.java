/*
 * A static Java wrapper that passes a modifier, merge flag and properties block unchanged to
 * compose-ui's semantics modifier and returns the resulting modifier.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** The decompiler's name for compose-ui's SemanticsModifierKt. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // The raw Function1 is passed unchecked, so it must accept a SemanticsPropertyReceiver or
        // it fails when invoked.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
