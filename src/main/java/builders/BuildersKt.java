package builders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.coroutines' coroutineScope(block) under the name the compiled app.menu.ActionModeHandler.mutate calls it by.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
