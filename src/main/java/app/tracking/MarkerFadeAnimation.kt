package app.tracking

import android.animation.ValueAnimator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.GroundOverlay

/**
 * Written new from app.callback.TaskRunner (kind 3): fades one gust arrow in and out again over the 3000 ms it
 * stays on the map (the arrow is removed after them).
 */
class MarkerFadeAnimation(
    @JvmField val owner: Any,
    @JvmField val map: GoogleMap,
    @JvmField val zoom: Float,
    @JvmField val groundOverlay: GroundOverlay,
) : Runnable {
    override fun run() {
        groundOverlay.transparency = 1f
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 3000L
        animator.addUpdateListener {
            val t = it.animatedValue as Float
            groundOverlay.transparency = 1f - Math.sin(Math.PI * t).toFloat()
        }
        animator.start()
    }
}
