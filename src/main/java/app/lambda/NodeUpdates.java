package app.lambda;

import app.generated.ComposeUtilsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's outlined pair of node updates that Compose's inlined layouts (Row, Column, Box) run after the measure policy
 * and the locals: Updater.set(compositeKeyHash, SetCompositeKeyHash), then Updater.reconcile(apply) on the node,
 * under the names the decompiled composables call it by. The composer comes twice because R8 passed it for each
 * of the two calls.
 */
@SuppressWarnings("rawtypes")
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyAndApply(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        ComposeUtilsKt.updateNodeKey(composer, hash, setKeyHash);
        ComposeUtilsKt.applyNodeUpdate(composer2, apply);
    }

    public static void updateKeyHashAndReconcile(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        updateKeyAndApply(hash, composer, setKeyHash, composer2, apply);
    }

    public static void setHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        updateKeyAndApply(hash, composer, setKeyHash, composer2, apply);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 apply) {
        updateKeyAndApply(hash, composer, setKeyHash, composer2, apply);
    }
}
