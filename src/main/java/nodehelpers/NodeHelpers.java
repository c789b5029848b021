package nodehelpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The decompiler's name for the outlined key-hash update of a layout node (ComposeUiNode.SetCompositeKeyHash). */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Remembers the composite key hash and applies it to the current node with setter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
