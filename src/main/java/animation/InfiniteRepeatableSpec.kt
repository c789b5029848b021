/*
 * An animation spec that repeats a duration-based spec and compares by value. vectorize vectorizes
 * the inner spec with the same converter and passes it to t3_2, together with the repeat mode and
 * the initial delay wrapped as a StartOffset. equals and hashCode read the same three fields, so
 * equal specs hash alike.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import com.google.android.gms.measurement.internal.t3_2

class InfiniteRepeatableSpec(
    val easing: DurationBasedAnimationSpec<Any?>,
    val repeatMode: RepeatMode,
    val initialDelay: Long
) : AnimationSpec<Any?> {
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedAnimationSpec<V> {
        // toInt keeps only the low 32 bits, so a delay above Int.MAX_VALUE becomes a different
        // offset.
        return t3_2(easing.vectorize(converter), repeatMode, StartOffset(initialDelay.toInt()))
    }

    override fun equals(other: Any?): Boolean {
        if (other is InfiniteRepeatableSpec) {
            if (other.easing == easing && other.repeatMode == repeatMode && other.initialDelay == initialDelay) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = easing.hashCode()
        result = result * 31 + repeatMode.hashCode()
        result = result * 31 + initialDelay.hashCode()
        return result
    }
}
