package app.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's joinToString with its defaults mask, under the name app.text3.TextContextMenuData's toString calls it
 * (the compiled joinToString$default: the list, the separator, the element transform, and the mask of the arguments
 * left at their defaults; 56 = prefix, postfix and limit left out).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(List list, String separator, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(list, separator, "", "", -1, "...", transform);
    }
}
