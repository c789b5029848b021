package columns;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Room's column lookup by name (SQLiteStatementUtil) under the name the app's merged DAO code uses. */
public final class ColumnLookup {
    private ColumnLookup() {
    }

    /** The column's index in the statement's result, or IllegalArgumentException when it has none. */
    public static int indexOf(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
