package app.sqlite;

/**
 * androidx.sqlite's throwSQLiteException(errorCode, message) under the name app.lambda.ZeroArgActionLambda kind 1
 * calls it by (the connection pool's timeout, SQLITE_BUSY = 5): always throws the SQLite exception.
 */
public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static void throwError(int errorCode, String message) {
        androidx.sqlite.SQLite.throwSQLiteException(errorCode, message);
    }
}
