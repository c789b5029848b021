package dt;

import io.github.jan.supabase.postgrest.query.filter.FilterOperation;

/**
 * R8 name {@code dt.c_2}: the FilterOperation statics app.coroutine.TableSyncLoader calls: {@code b(operation)} = the
 * operation's value (written after the operator's identifier in the filter's url parameter).
 */
public final class c_2 {
    private c_2() {
    }

    public static Object b(FilterOperation operation) {
        return operation.getValue();
    }
}
