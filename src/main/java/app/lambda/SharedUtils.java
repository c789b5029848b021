package app.lambda;

import androidx.compose.runtime.Composer;
import app.generated.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Declared nowhere in the sources (an invented helper name; app.util.SharedUtils is another class); written from its
 * caller, ElevationStatsLambda's row: sets the new layout node's composite key hash and then applies the node update,
 * the two steps every decompiled layout node takes one after the other.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer updateComposer,
            Function1 applyUpdate) {
        ComposeUtilsKt.setCompositeKeyHash(composer, keyHash, setKeyHash);
        ComposeUtilsKt.applyNodeUpdate(updateComposer, applyUpdate);
    }

    /** prefix + value + suffix (the toString of the generated nav args, e.g. TimetableFragmentArgs). */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
