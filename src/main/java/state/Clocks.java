package state;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;

import kotlin.coroutines.CoroutineContext;

/** Compose runtime's frame clock lookup (CoroutineContext.monotonicFrameClock) under the app's name. */
public final class Clocks {
    private Clocks() {
    }

    /** The context's MonotonicFrameClock; IllegalStateException when it has none. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
