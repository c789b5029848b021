package lazy;

import lists.ResultList;

/**
 * Written from its caller (app.compare.ComposeLambda kind 1, the lazy list's Item(index) body): the item provider
 * (foundation's LazyListItemProviderImpl): {@code items.results} is the interval content's list of intervals and
 * {@code item} the item scope handed to each item composable.
 */
public final class LazyItemHolder {
    public final Items items;
    public final Object item;

    public LazyItemHolder(Items items, Object item) {
        this.items = items;
        this.item = item;
    }

    /** The interval content (foundation's LazyListIntervalContent): its intervals. */
    public static final class Items {
        public final ResultList results;

        public Items(ResultList results) {
            this.results = results;
        }
    }
}
