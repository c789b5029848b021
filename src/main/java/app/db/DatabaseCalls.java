package app.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A DAO's run of a database block as the merged suspend bodies call it with their own
 * continuation, the way Room runs a suspending DAO method.
 */
public final class DatabaseCalls {
    private DatabaseCalls() {
    }

    /**
     * Runs the block on a connection of the database, read-only or writing, in a transaction or
     * not; returns the block's result, or the suspension marker when the caller must suspend.
     */
    public static Object perform(Continuation continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }
}
