package drag;

/**
 * Written from its caller (app.compare.ComposeLambda kind 2 hands {@code instance} to each page composable as its
 * scope): the pager's single page scope (foundation's PagerScopeImpl object).
 */
public final class DragItemKeys {
    public static final DragItemKeys instance = new DragItemKeys();

    private DragItemKeys() {
    }
}
