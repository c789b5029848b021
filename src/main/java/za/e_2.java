package za;

import android.database.SQLException;

/**
 * R8 name {@code za.e_2}: Room's upsert check (EntityUpsertAdapter.checkUniquenessException), which the
 * merged upsert loop calls when an insert fails: the failure is rethrown unless it is a unique or
 * primary-key constraint violation, in which case the caller updates the row instead.
 */
public final class e_2 {
    private e_2() {
    }

    public static void a(SQLException ex) {
        String message = ex.getMessage();
        if (message == null) {
            throw ex;
        }
        boolean unique = message.toLowerCase(java.util.Locale.ROOT).contains("unique");
        boolean uniqueCode = message.contains("2067");
        boolean primaryKeyCode = message.contains("1555");
        if (!unique && !uniqueCode && !primaryKeyCode) {
            throw ex;
        }
    }
}
