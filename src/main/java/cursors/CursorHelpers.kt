package cursors

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

/** The decompiler's name for Room's cursor helpers (androidx.room.util.CursorUtil). */
object CursorHelpers {
    /** The index of the column [name] in [cursor]; throws when the cursor has no such column. */
    @JvmStatic
    fun columnIndexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
