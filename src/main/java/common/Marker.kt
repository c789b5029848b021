package common

/**
 * A unit the user can choose (distance, speed, temperature); unitResId is the string of its label.
 */
interface Marker {
    val unitResId: Int
}
