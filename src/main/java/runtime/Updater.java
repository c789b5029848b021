package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The name some decompiled composables give compose-runtime's {@code Updater} (the node setters of a layout
 * node) and {@code updateChangedFlags}: each forwards to the same helper under its R8 bucket {@code g3.u_2}.
 */
public final class Updater {
    private Updater() {
    }

    /** Updater.set(value, setter): applies setter to the current node when inserting or when value changed. */
    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 setter) {
        g3.u_2.E(composer, value, setter);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) for the current layout node. */
    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(Composer composer, Integer compositeKeyHash, Function2 setter) {
        g3.u_2.v(composer, compositeKeyHash, setter);
    }

    /** Updater.reconcile(block): applies block to the current node on every composition. */
    @SuppressWarnings("rawtypes")
    public static void applyNode(Composer composer, Function1 block) {
        g3.u_2.A(composer, block);
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return g3.u_2.J(flags);
    }
}
