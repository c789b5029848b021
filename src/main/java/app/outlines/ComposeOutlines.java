package app.outlines;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An R8 outline the decompiled recap card calls while it sets up each layout node: the node's composite key hash
 * is set (Updater.set with SetCompositeKeyHash) and then the node block is reconciled (Updater.reconcile).
 */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int compositeKeyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 block) {
        g3.u_2.v(composer, compositeKeyHash, setKeyHash);
        g3.u_2.A(nodeComposer, block);
    }
}
