package vk;

import java.util.List;
import keys.RecordKeys;

/**
 * R8 name {@code vk.e_2}: supabase-kt realtime's record key statics, as app.coroutine.TableSyncLoader calls them:
 * {@code M(record, primaryKeys)} = the record's key (keys.RecordKeys.keyOf).
 */
public final class e_2 {
    private e_2() {
    }

    public static String M(Object record, List<?> primaryKeys) {
        return RecordKeys.keyOf(record, primaryKeys);
    }
}
