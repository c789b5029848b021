package drag;

import lists.ResultList;

/**
 * Written from its caller (app.compare.ComposeLambda kind 2, the pager's Item(index) body): the pager's item provider
 * (foundation's PagerLazyLayoutItemProvider); {@code items.results()} is its interval content's list of intervals.
 */
public final class DragState {
    public final Items items;

    public DragState(Items items) {
        this.items = items;
    }

    /** The pager's interval content (foundation's PagerLayoutIntervalContent). */
    public static final class Items {
        private final ResultList results;

        public Items(ResultList results) {
            this.results = results;
        }

        public ResultList results() {
            return results;
        }
    }
}
