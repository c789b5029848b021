package drag;

import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (app.compare.ComposeLambda kind 2): one pager interval's content (foundation's
 * PagerIntervalContent); {@code binder} is its page composable (pager scope, page, composer, changed).
 */
public final class DragInterval {
    public final Function4 binder;

    public DragInterval(Function4 binder) {
        this.binder = binder;
    }
}
