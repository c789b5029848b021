package outlined;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The R8 outline the compare screen (app.compare.ComposeLambda) calls while it sets up each layout node, under the
 * name it uses: the node's composite key hash is set and the node block applied (app.outlines.ComposeOutlines).
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static void setKeyHashAndApply(int compositeKeyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 block) {
        app.outlines.ComposeOutlines.updateKeyHash(compositeKeyHash, composer, setKeyHash, nodeComposer, block);
    }
}
