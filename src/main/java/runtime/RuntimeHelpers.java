package runtime;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** The decompiler's name for compose-runtime helpers (SnapshotStateKt, MonotonicFrameClockKt). */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** snapshotFlow(block): a flow of block's value, emitted again when the snapshot state it reads changes. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow snapshotFlow(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** The context's monotonicFrameClock. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
