// R8 name hf.e_2: compose-runtime's SnapshotStateKt; k(flow, composer) is StateFlow.collectAsState() with no
// extra context (as stateflows.StateFlows); H/K/h are kotlin.collections SetsKt's minus/plus/build.
package hf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class e_2 {
    private e_2() {
    }

    public static <T> State<T> k(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    /** set - element (kotlin.collections.SetsKt.minus) */
    public static <T> java.util.Set<T> H(java.util.Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    /** set + element (kotlin.collections.SetsKt.plus) */
    public static <T> java.util.Set<T> K(java.util.Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    /** buildSet's last step: the builder's finished set (kotlin.collections.SetsKt.build) */
    public static <T> java.util.Set<T> h(java.util.Set<T> builder) {
        return kotlin.collections.SetsKt.build(builder);
    }

    /** set + elements (kotlin.collections.SetsKt.plus(Set, Iterable)) */
    public static <T> java.util.Set<T> J(java.util.Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    /** coil's Dimension(px): the Pixels check (px must be &gt; 0), as SuspendStepper kind 19 inlines it before yc.a_2(px) */
    public static int a(int px) {
        return coil3.size.DimensionKt.Dimension(px);
    }
}
