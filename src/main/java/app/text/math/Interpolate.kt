package app.text.math

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

/**
 * Declared nowhere in the sources: the table lookup of Compose's FontScaleConverterTable. Finds [sourceValue] in
 * the sorted [sourceValues] and answers the matching [targetValues] entry, interpolating linearly between
 * neighbours; below the first entry it interpolates from (0, 0), past the last it scales by the last ratio.
 * The sign of the input is kept.
 */
fun interpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
    val sourceValuePositive = abs(sourceValue)
    val sign = sign(sourceValue)
    val index = sourceValues.binarySearch(sourceValuePositive)
    if (index >= 0) return sign * targetValues[index]
    val lowerIndex = -(index + 1) - 1
    val startX: Float
    val startY: Float
    val endX: Float
    val endY: Float
    if (lowerIndex >= sourceValues.size - 1) {
        val lastIndex = sourceValues.size - 1
        startX = sourceValues[lastIndex]
        startY = targetValues[lastIndex]
        if (startX == 0f) return 0f
        return sourceValue * (startY / startX)
    } else if (lowerIndex == -1) {
        startX = 0f
        startY = 0f
        endX = sourceValues[0]
        endY = targetValues[0]
    } else {
        startX = sourceValues[lowerIndex]
        endX = sourceValues[lowerIndex + 1]
        startY = targetValues[lowerIndex]
        endY = targetValues[lowerIndex + 1]
    }
    val fraction = if (startX == endX) 0f else max(0f, min(1f, (sourceValuePositive - startX) / (endX - startX)))
    return sign * (startY + (endY - startY) * fraction)
}
