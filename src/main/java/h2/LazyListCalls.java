package h2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope.item/items with a composable lambda object as the content (Java passes it as the FunctionN it is). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyListCalls {
    private LazyListCalls() {
    }

    public static void item(LazyListScope scope, ComposableLambda content) {
        scope.item(null, null, (Function3) content);
    }

    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType,
                             ComposableLambda itemContent) {
        scope.items(count, key, contentType, (Function4) itemContent);
    }
}
