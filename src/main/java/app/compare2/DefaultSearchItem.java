package app.compare2;

/**
 * Written from its caller (SearchStateLoader): the compare-with search tabs' default entry, tab 0 before one
 * RankingHeader per ranking (all participants, no ranking selected). A singleton.
 */
public final class DefaultSearchItem extends SearchItem {
    public static final DefaultSearchItem INSTANCE = new DefaultSearchItem();

    private DefaultSearchItem() {
    }

    @Override
    public String toString() {
        return "DefaultSearchItem";
    }
}
