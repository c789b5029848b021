package ve;

import androidx.room.util.StringUtil;
import kotlin.comparisons.ComparisonsKt;

/**
 * R8 name {@code ve.g_2}: an R8 static-merge bucket of the compiled app; only its non-Compose members the code calls:
 * Room's appendPlaceholders and Kotlin's compareValues.
 */
public final class g_2 {
    private g_2() {
    }

    /** StringUtil.appendPlaceholders(builder, count): count "?" placeholders separated by commas. */
    public static void e(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** compareValues(a, b), nulls first */
    public static <T extends Comparable<?>> int h(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** KTypeProjection.invariant(type) */
    public static kotlin.reflect.KTypeProjection y(kotlin.reflect.KType type) {
        return kotlin.reflect.KTypeProjection.Companion.invariant(type);
    }

    /** One shortcut card (shortcuts.ShortcutCard), as material i0_2 kind 22 calls it. */
    public static void c(androidx.compose.ui.Modifier modifier, nu.veldezo.event_core.data.model.Shortcut state,
            kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        shortcuts.ShortcutStateKt.ShortcutCard(modifier, state, onClick, composer, changed);
    }
}
