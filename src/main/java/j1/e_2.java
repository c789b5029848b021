package j1;

import androidx.compose.runtime.Composer;
import app.obf.Mangled;
import com.patrykandpatrick.vico.compose.common.component.ComponentsKt;
import com.patrykandpatrick.vico.core.common.Fill;
import com.patrykandpatrick.vico.core.common.Insets;
import com.patrykandpatrick.vico.core.common.component.LineComponent;
import com.patrykandpatrick.vico.core.common.component.Shadow;
import com.patrykandpatrick.vico.core.common.shape.Shape;
import java.lang.invoke.MethodHandle;

/**
 * R8 name {@code j1.e_2}: Vico compose's line component factory; {@code L} is rememberLineComponent(fill, thickness (dp),
 * shape), with the composer and the caller's $changed/$default masks (margins, stroke and shadow defaulted); {@code C} is
 * Room's DBUtil.performSuspending (another library's static R8 merged into this bucket); {@code J} is Room's
 * DBUtil.query and {@code v} media3-common-ktx's Player.listen (app.flow2.CoroutineTaskLambda kinds 7 and 1).
 */
public final class e_2 {
    private e_2() {
    }

    private static final MethodHandle LINE = Mangled.find(ComponentsKt.class, "rememberLineComponent-zXfTrVk", Fill.class,
            float.class, Shape.class, Insets.class, Fill.class, float.class, Shadow.class, Composer.class, int.class, int.class);

    public static LineComponent L(Fill fill, float thickness, Shape shape, Composer composer, int changed, int defaults) {
        return (LineComponent) Mangled.call(LINE, fill, thickness, shape, null, null, 0f, null, composer, changed, defaults);
    }

    /**
     * Room's DBUtil.performSuspending(db, isReadOnly, inTransaction, block) in its compiled form, with R8's parameter
     * order (continuation first): the DAO callables of material k_2 and app.flow2.CoroutineTaskLambda run on the
     * database's connection.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object C(kotlin.coroutines.Continuation continuation, Object block, Object database, boolean isReadOnly,
            boolean inTransaction) {
        return androidx.room.util.DBUtil.performSuspending((androidx.room.RoomDatabase) database, isReadOnly, inTransaction,
                (kotlin.jvm.functions.Function1) block, continuation);
    }

    /** Room's DBUtil.query(db, query, maybeCopy): the query's cursor (copied into memory when maybeCopy is set). */
    public static android.database.Cursor J(Object database, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) database, query, maybeCopy);
    }

    /** media3's Player.listen(onEvents): calls onEvents for each batch of player events until cancelled (never returns). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object v(androidx.media3.common.Player player, kotlin.jvm.functions.Function2 onEvents,
            kotlin.coroutines.Continuation continuation) {
        return androidx.media3.common.PlayerExtensionsKt.listen(player, onEvents, continuation);
    }
}
