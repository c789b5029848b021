package animation;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.FloatCompanionObject;

/** Compose animation-core helpers under the names the app's copies of compose internals use. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Float.VectorConverter */
    public static final TwoWayConverter<Float, AnimationVector1D> FLOAT_CONVERTER =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    /**
     * The context's animation duration scale (compose's CoroutineContext.durationScale): the
     * MotionDurationScale's factor, 1 without one; a negative factor is an error.
     */
    public static float durationScale(CoroutineContext context) {
        MotionDurationScale scale = context.get(MotionDurationScale.Key);
        float factor = scale != null ? scale.getScaleFactor() : 1.0f;
        if (!(factor >= 0.0f)) {
            throw new IllegalStateException("negative scale factor");
        }
        return factor;
    }
}
