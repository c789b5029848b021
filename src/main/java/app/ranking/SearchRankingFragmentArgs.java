/*
 * Arguments of the search ranking screen: a race id and a ranking id. fromBundle reads both longs
 * from a Bundle and throws if either key is absent. Equality, hash code and the text form use both
 * ids, with the same keys that ActionRankingListToSearchRankingFragment writes.
 */
package app.ranking;

import android.os.Bundle;

import app.event.model.StringHelpers;
import app.lambda.SqlText;
import app.ui.helpers.CommonHelpers;

import ja.h_2;

public final class SearchRankingFragmentArgs implements h_2 {

    public final long raceId;

    public final long rankingId;

    public SearchRankingFragmentArgs(long j, long j2) {
        this.raceId = j;
        this.rankingId = j2;
    }

    /**
     * Both keys are required and no default is applied, so a bundle missing "raceId" or
     * "rankingId" throws IllegalArgumentException instead of producing 0. The checks run in order,
     * so a bundle missing both keys reports raceId.
     */
    public static final SearchRankingFragmentArgs fromBundle(Bundle bundle) {
        if (!CommonHelpers.bundleHasKey(bundle, "bundle", SearchRankingFragmentArgs.class, "raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }

        long j = bundle.getLong("raceId");
        if (!bundle.containsKey("rankingId")) {
            throw new IllegalArgumentException("Required argument \"rankingId\" is missing and does not have an android:defaultValue");
        }

        // The value is read only after its key is confirmed, because Bundle.getLong would
        // otherwise return 0 silently.
        return new SearchRankingFragmentArgs(j, bundle.getLong("rankingId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchRankingFragmentArgs)) {
            return false;
        }

        SearchRankingFragmentArgs searchRankingFragmentArgs = (SearchRankingFragmentArgs) obj;
        if (this.raceId != searchRankingFragmentArgs.raceId) {
            return false;
        }
        return this.rankingId == searchRankingFragmentArgs.rankingId;
    }

    public final int hashCode() {
        // Uses the same 31-based mix as the navigation action; for example raceId 1 and rankingId
        // 4 give 1*31+4 = 35.
        return Long.hashCode(this.rankingId) + (Long.hashCode(this.raceId) * 31);
    }

    public final String toString() {
        StringBuilder startLongBuilder = StringHelpers.startLongBuilder(this.raceId, "SearchRankingFragmentArgs(raceId=", ", rankingId=");
        return SqlText.finishLong(this.rankingId, ")", startLongBuilder);
    }
}
