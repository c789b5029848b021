package nodes;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Invented helper of the decompiled sources: a layout node's composite-key-hash setter and then its block, in one call. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setHashAndRun(int hash, Composer composer, Function2 setHash, Composer runComposer, Function1 block) {
        ComposeUtilsKt.setHash(composer, hash, setHash);
        ComposeUtilsKt.run(runComposer, block);
    }
}
