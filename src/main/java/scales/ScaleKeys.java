package scales;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

/** The coroutine-context key of compose's MotionDurationScale, by the name the app's code reads it. */
public final class ScaleKeys {
    private ScaleKeys() {
    }

    public static final CoroutineContext.Key<MotionDurationScale> DURATION_SCALE = MotionDurationScale.Key;
}
