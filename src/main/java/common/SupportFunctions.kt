package common

import androidx.lifecycle.MutableLiveData

/**
 * Small helpers app.media.AppUtils calls: the first value of a combined LiveData, and Guava's MathPreconditions
 * argument check used by its gcd.
 */
object SupportFunctions {
    /** Sets [value] as the LiveData's value (main thread), so it holds one before any source emits. */
    @JvmStatic
    fun <T> applyInitialValue(liveData: MutableLiveData<T>, value: T) {
        liveData.value = value
    }

    /** Returns [x]; throws IllegalArgumentException naming [role] when it is negative. */
    @JvmStatic
    fun checkNonNegative(role: String?, x: Long): Long {
        if (x < 0) throw IllegalArgumentException("$role ($x) must be >= 0")
        return x
    }
}
