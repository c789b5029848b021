/*
 * Exposes coil-gif's request extras keys as static fields, each read once from ImageRequestsKt's
 * extension getters on Extras.Key.Companion when the class is initialized; callers use them to
 * read or set a request's GIF repeat count, animation start and end callbacks and animated
 * transformation.
 */
package nc;

import coil3.Extras;
import coil3.gif.AnimatedTransformation;
import coil3.gif.ImageRequestsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Coil 3 GIF's request extras keys (coil3.gif.ImageRequestsKt) under the names the app's merged code uses. */
public final class GifExtras {
    private GifExtras() {
    }

    public static final Extras.Key<Integer> repeatCount = ImageRequestsKt.getRepeatCount(Extras.Key.Companion);
    public static final Extras.Key<Function0<Unit>> onAnimationStart = ImageRequestsKt.getAnimationStartCallback(Extras.Key.Companion);
    public static final Extras.Key<Function0<Unit>> onAnimationEnd = ImageRequestsKt.getAnimationEndCallback(Extras.Key.Companion);
    public static final Extras.Key<AnimatedTransformation> animatedTransformation = ImageRequestsKt.getAnimatedTransformation(Extras.Key.Companion);
}
