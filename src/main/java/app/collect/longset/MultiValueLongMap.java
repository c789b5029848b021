package app.collect.longset;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;

/**
 * The key-to-rows map Room's relation fetchers fill (declared nowhere in the sources; written from its
 * users, app.chat.db.ActionDispatcher and SurveyDao's relationship fetches): for each parent id (key) the
 * list its related rows are added to.
 */
public class MultiValueLongMap extends LongSparseArray<ArrayList<Object>> {
    public MultiValueLongMap() {
        super(10);
    }
}
