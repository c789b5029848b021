package app.version;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Base of the camera extender versions (NoVendorVersion, VendorVersion), which also carries static
 * helpers the app's code calls through it: the index checks of the persistent list views and the
 * DAOs' run of a database block, as Room runs a suspending DAO method.
 */
public abstract class CoroutineScopeHelper {
    public CoroutineScopeHelper(int kind) {
    }

    /** The extender version in use, or null when there is none. */
    public abstract Object getVersion();

    /**
     * Runs the block on a connection of the database, read-only or writing, in a transaction or
     * not; returns the block's result, or the suspension marker when the caller must suspend.
     */
    public static Object withDatabase(Continuation continuation, Function1 block, RoomDatabase database, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(database, readOnly, inTransaction, block, continuation);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Throws unless 0 <= fromIndex <= toIndex <= size. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
