package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The decompiler's name for the outlined body of the runtime's {@code Updater.set(compositeKeyHash,
 * SetCompositeKeyHash)}: the caller has found the stored hash missing or different.
 */
public final class CompositeKeyHashes {
    private CompositeKeyHashes() {
    }

    /** Stores the hash in the slot table and applies it to the node being composed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void update(int storedHash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(storedHash));
        composer.apply(Integer.valueOf(value), block);
    }
}
