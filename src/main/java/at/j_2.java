package at;

import io.github.jan.supabase.postgrest.UtilsKt;
import java.util.List;
import java.util.Map;

/**
 * R8 name {@code at.j_2}: supabase-kt postgrest's Utils statics, as app.coroutine.TableSyncLoader calls them:
 * {@code a(params)} = mapToFirstValue (each url parameter's first value).
 */
public final class j_2 {
    private j_2() {
    }

    public static Map<String, String> a(Map<String, ? extends List<String>> params) {
        return UtilsKt.mapToFirstValue(params);
    }
}
