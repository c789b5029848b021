/*
 * Wraps one of two SurveyDao relationship fetches as a Kotlin one-argument function. The fetch is
 * chosen once at construction, and invoke casts its argument to MultiValueLongMap before
 * forwarding it.
 */
package app.chat.db;

import app.collect.longset.MultiValueLongMap;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionDispatcher implements Function1 {
    // 0 runs the primary relationship fetch, any other value the secondary one
    public final int actionId;
    public final SurveyDao target;

    @Override
    public final Object invoke(Object o) {
        switch (this.actionId) {
            case 0:
                // An argument that is not a MultiValueLongMap fails here with a
                // ClassCastException.
                this.target.fetchPrimaryRelationship((MultiValueLongMap) o);
                break;
            default:
                this.target.fetchSecondaryRelationship((MultiValueLongMap) o);
                break;
        }
        // Unit.INSTANCE is returned whichever branch ran, so the caller gets nothing back from the
        // fetch.
        return Unit.INSTANCE;
    }

    public ActionDispatcher(SurveyDao surveyDao, int i) {
        this.actionId = i;
        this.target = surveyDao;
    }
}
