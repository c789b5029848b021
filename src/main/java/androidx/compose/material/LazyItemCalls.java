package androidx.compose.material;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

/**
 * A lazy layout item provider's composable Item(index, key) in its compiled form (material a7_2 kinds 5 to 7, the
 * restart lambdas of the lazy layouts' item content): Kotlin cannot pass the composer itself, so the extension
 * Item(index, key, composer, changed) in LazyItemNames.kt calls it here.
 */
public final class LazyItemCalls {
    private LazyItemCalls() {
    }

    public static void item(LazyLayoutItemProvider provider, int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, changed);
    }
}
