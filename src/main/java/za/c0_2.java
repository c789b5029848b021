package za;

import androidx.room.RoomSQLiteQuery;

/**
 * R8 name {@code za.c0_2}: Room's RoomSQLiteQuery statics, as app.flow2.CoroutineTaskLambda kind 7 calls them:
 * {@code c(argCount, sql)} = RoomSQLiteQuery.acquire(sql, argCount) (R8's parameter order).
 */
public final class c0_2 {
    private c0_2() {
    }

    public static RoomSQLiteQuery c(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
