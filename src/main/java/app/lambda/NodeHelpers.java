package app.lambda;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The part of Compose's inlined Layout that R8 outlined for the rows of {@link ComposableContentSwitch}:
 * Updater.set(keyHash, SetCompositeKeyHash) followed by Updater.reconcile(block) on the same composer.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer sameComposer,
            Function1 reconcile) {
        a2.n_2.w(keyHash, composer, setKeyHash, sameComposer, reconcile);
    }
}
