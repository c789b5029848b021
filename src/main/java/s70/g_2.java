package s70;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * R8 name {@code s70.g_2}: an R8 static-merge bucket of the compiled app: Room's getColumnIndexOrThrow (generated
 * DAO code) and androidx.core's Drawable.toBitmap().
 */
public final class g_2 {
    private g_2() {
    }

    /** getColumnIndexOrThrow(statement, name) */
    public static int v(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** drawable.toBitmap() at its intrinsic size */
    public static Bitmap E(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
