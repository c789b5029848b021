/*
 * Holds one animation leg between two route points, with its timing, speed and a waiting flag.
 */
package app.mibenix

import com.google.android.gms.maps.model.LatLng

data class AnimationState(
    val fromIndex: Int,
    val toIndex: Int,
    val from: LatLng,
    val to: LatLng,
    val startTime: Long,
    val duration: Long,
    val speed: Double,
    val isWaiting: Boolean,
    val nextLoopIndex: Int
)
