// The private members of coil-gif 3.0.4's GifDecoder and MovieDrawable that the decode copy in app.ui.DispatchingThunk
// (its else branch) reads and writes, by reflection (no public API holds them). transformationApplied is
// MovieDrawable's isSoftwareScalingEnabled (setAnimatedTransformation clears it with the picture and pixel opacity).
package app.ui

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil3.decode.ImageSource
import coil3.gif.GifDecoder
import coil3.gif.MovieDrawable
import coil3.gif.PixelOpacity
import coil3.request.Options

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** GifDecoder's private source. */
val GifDecoder.source: ImageSource
    get() = field(GifDecoder::class.java, "source").get(this) as ImageSource

/** GifDecoder's private options. */
val GifDecoder.options: Options
    get() = field(GifDecoder::class.java, "options").get(this) as Options

/** MovieDrawable's private callback list (the one registerAnimationCallback adds to). */
@Suppress("UNCHECKED_CAST")
val MovieDrawable.callbacks: MutableList<Animatable2Compat.AnimationCallback>
    get() = field(MovieDrawable::class.java, "callbacks").get(this) as MutableList<Animatable2Compat.AnimationCallback>

/** MovieDrawable's private pixelOpacity (no setter in 3.0.4). */
var MovieDrawable.pixelOpacity: PixelOpacity
    get() = field(MovieDrawable::class.java, "pixelOpacity").get(this) as PixelOpacity
    set(value) = field(MovieDrawable::class.java, "pixelOpacity").set(this, value)

/** MovieDrawable's private isSoftwareScalingEnabled. */
var MovieDrawable.transformationApplied: Boolean
    get() = field(MovieDrawable::class.java, "isSoftwareScalingEnabled").getBoolean(this)
    set(value) = field(MovieDrawable::class.java, "isSoftwareScalingEnabled").setBoolean(this, value)
