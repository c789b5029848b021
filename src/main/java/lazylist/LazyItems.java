package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** LazyListScope.items with a composable lambda object as the item content (Java passes it as the Function4 it is). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyItems {
    private LazyItems() {
    }

    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType,
                             ComposableLambda itemContent) {
        scope.items(count, key, contentType, (Function4) itemContent);
    }
}
