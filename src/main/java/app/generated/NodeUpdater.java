package app.generated;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An invented name the decompiled layouts give compose-runtime's inlined {@code Updater} calls on a layout node:
 * {@code set} (apply the setter when inserting or when the value changed), the same for the composite key hash,
 * and {@code reconcile} (apply the block on every composition). Each forwards to {@link ComposeUtilsKt}.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set(value, setter) */
    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 setter) {
        ComposeUtilsKt.set(composer, value, setter);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) */
    @SuppressWarnings("rawtypes")
    public static void setKeyHash(Composer composer, int keyHash, Function2 setter) {
        ComposeUtilsKt.setKeyHash(composer, keyHash, setter);
    }

    /** Updater.reconcile(block) */
    @SuppressWarnings("rawtypes")
    public static void applyUpdate(Composer composer, Function1 block) {
        ComposeUtilsKt.applyUpdate(composer, block);
    }
}
