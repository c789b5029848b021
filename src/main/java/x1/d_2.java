package x1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * R8 static-merge bucket {@code x1.d_2}: animation-core's spec and Animatable factories, with R8's $default masks
 * (a set bit keeps the parameter's default).
 */
public final class d_2 {
    private d_2() {
    }

    /** Animatable(initialValue) with the default visibility threshold (Spring.DefaultDisplacementThreshold) */
    public static Animatable<Float, ?> a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 keep their defaults */
    public static SpringSpec<Float> r(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return AnimationSpecKt.spring(
                (mask & 1) != 0 ? 1f : dampingRatio,
                (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /**
     * tween(durationMillis, easing) as R8 left it: the delay argument is gone (the callers keep its default, 0, mask
     * bit 2); mask bits 1 and 4 keep the default duration (300) and easing (FastOutSlowInEasing).
     */
    public static <T> TweenSpec<T> s(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(
                (mask & 1) != 0 ? 300 : durationMillis,
                0,
                (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /**
     * AnimationState.animateTo(targetValue, animationSpec, sequentialAnimation, block) under the caller's continuation;
     * mask bits 2, 4 and 8 keep the default spec (spring()), sequentialAnimation (false) and block (none).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object i(androidx.compose.animation.core.AnimationState state, Object targetValue,
            androidx.compose.animation.core.AnimationSpec animationSpec, boolean sequentialAnimation,
            kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation, int mask) {
        return androidx.compose.animation.core.SuspendAnimationKt.animateTo(state, targetValue,
                (mask & 2) != 0 ? AnimationSpecKt.spring(1f, 1500f, null) : animationSpec,
                (mask & 4) != 0 ? false : sequentialAnimation,
                (mask & 8) != 0 ? (kotlin.jvm.functions.Function1) scope -> kotlin.Unit.INSTANCE : block,
                continuation);
    }
}
