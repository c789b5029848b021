package lazy;

import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (app.compare.ComposeLambda kind 1): one lazy-list interval's content (foundation's
 * LazyListInterval); {@code binder} is its item composable (item scope, local index, composer, changed).
 */
public final class LazyItemInterval {
    public final Function4 binder;

    public LazyItemInterval(Function4 binder) {
        this.binder = binder;
    }
}
