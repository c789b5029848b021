package com.google.android.gms.internal.measurement;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.StraightenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ColorResources_androidKt;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.y3_2}: not a Firebase class but an R8 static-merge
 * bucket of the compiled app; j is compose's colorResource; g and f are the chat database migrations' table rebuilds;
 * n is supabase-kt's SupabaseClient.postgrest (app.coroutine.TableSyncLoader).
 */
public final class y3_2 {
    private y3_2() {
    }

    /** colorResource(id), a packed Color value */
    public static long j(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    /**
     * Rebuilds table after the layout createSql without the dropped columns (SQLite on older Android versions has
     * no DROP COLUMN): the rows keep the values of every column both layouts have.
     */
    public static void g(SupportSQLiteDatabase db, String table, String createSql, String[] droppedColumns) {
        rebuild(db, table, createSql, Arrays.asList(droppedColumns), null, null, null);
    }

    /**
     * Rebuilds table after the layout createSql, with column taking the values of oldColumn (which the new layout
     * no longer has); rows without a value there get defaultClause's value (e.g. "DEFAULT(0)" gives 0).
     */
    public static void f(SupportSQLiteDatabase db, String table, String createSql, String column, String defaultClause, String oldColumn) {
        rebuild(db, table, createSql, Arrays.asList(oldColumn), column, defaultClause, oldColumn);
    }

    private static void rebuild(SupportSQLiteDatabase db, String table, String createSql, List<String> dropped, String column, String defaultClause, String oldColumn) {
        List<String> oldColumns = columnNames(db, table);
        String oldTable = table + "_old";
        db.execSQL("ALTER TABLE `" + table + "` RENAME TO `" + oldTable + "`");
        db.execSQL(createSql);
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        for (String name : columnNames(db, table)) {
            String value = null;
            if (name.equals(column)) {
                String defaultValue = defaultClause.trim().replaceFirst("(?i)^DEFAULT\\s*\\(?", "").replaceFirst("\\)\\s*$", "");
                value = oldColumns.contains(oldColumn) ? "IFNULL(`" + oldColumn + "`, " + defaultValue + ")" : defaultValue;
            } else if (oldColumns.contains(name) && !dropped.contains(name)) {
                value = "`" + name + "`";
            }
            if (value == null) continue;
            if (into.length() > 0) {
                into.append(", ");
                select.append(", ");
            }
            into.append('`').append(name).append('`');
            select.append(value);
        }
        db.execSQL("INSERT INTO `" + table + "` (" + into + ") SELECT " + select + " FROM `" + oldTable + "`");
        db.execSQL("DROP TABLE `" + oldTable + "`");
    }

    private static List<String> columnNames(SupportSQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        }
        return names;
    }

    /** The distance icon of the race recap's stats row (Icons.Outlined.Straighten). */
    public static ImageVector o() {
        return StraightenKt.getStraighten(Icons.Outlined.INSTANCE);
    }

    /** The item row (title, subtitle, then content) with the composer and changed flags (ComposeContentLambda kind 20). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(androidx.compose.ui.Modifier modifier, app.generated.ItemHolder item, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lambda.ComposeContentPartsKt.ItemRow(modifier, item, content, composer, changed);
    }

    /** A day of the explore screen's weather row (app.explore.ExploreItemLambda): app.explore.WeatherDayCell. */
    public static void e(androidx.compose.ui.Modifier modifier, String day, String temperatureMax, String temperatureMin,
            int iconRes, Composer composer, int changed) {
        app.explore.WeatherDayCellKt.WeatherDayCell(modifier, day, temperatureMax, temperatureMin, iconRes, composer, changed);
    }

    /** The compare-to-Tracx screen's content (app.lambda.LambdaDispatcher kind 19): comparescreen.CompareToEventScreen. */
    public static void a(kotlin.jvm.functions.Function0<kotlin.Unit> onClose, List<?> participants, Composer composer, int changed) {
        comparescreen.CompareToEventScreen.Content(onClose, participants, composer, changed);
    }

    /** client.postgrest: the client's Postgrest plugin */
    public static Object n(io.github.jan.supabase.SupabaseClient client) {
        return io.github.jan.supabase.postgrest.PostgrestKt.getPostgrest(client);
    }
}
