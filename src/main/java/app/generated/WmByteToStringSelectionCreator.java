package app.generated;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The name the decompiled recap card gives compose-runtime's node updater helpers ({@code Updater.set},
 * {@code Updater.reconcile}) and {@code updateChangedFlags}: each forwards to the same helper under its R8 bucket
 * {@code g3.u_2}.
 */
public final class WmByteToStringSelectionCreator {
    private WmByteToStringSelectionCreator() {
    }

    /** Updater.set(value, setter): applies setter to the current node when inserting or when value changed. */
    @SuppressWarnings("rawtypes")
    public static void set(Composer composer, Object value, Function2 setter) {
        g3.u_2.E(composer, value, setter);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) for the current layout node. */
    @SuppressWarnings("rawtypes")
    public static void setKeyHash(Composer composer, Integer compositeKeyHash, Function2 setter) {
        g3.u_2.v(composer, compositeKeyHash, setter);
    }

    /** Updater.reconcile(block): applies block to the current node on every composition. */
    @SuppressWarnings("rawtypes")
    public static void apply(Composer composer, Function1 block) {
        g3.u_2.A(composer, block);
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return g3.u_2.J(flags);
    }
}
