package combine

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.y_2

/**
 * Declared nowhere in the sources: the observer function of ConverterBase.combineLatest. It stores each value of
 * its source in [own] and, once both holders have a value, sets [result] to the pair of the latest values in
 * source order ([kind] 1: this collector watches the first source, 0: the second).
 */
class LatestValueCollector(
    private val result: MediatorLiveData<Any?>,
    private val own: y_2,
    private val other: y_2,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        own.a = value
        val otherValue = other.a
        if (value != null && otherValue != null) {
            result.value = if (kind == 1) Pair(value, otherValue) else Pair(otherValue, value)
        }
        return Unit
    }
}
