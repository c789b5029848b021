package jv;

import java.util.Map;

/**
 * R8 name {@code jv.c0_2}: written from its caller (app.coroutine.TableSyncLoader): {@code m0(params)} is
 * the request builder's url parameters as the postgrest filter reads them before appending (the map itself).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static <K, V> Map<K, V> m0(Map<K, V> params) {
        return params;
    }
}
