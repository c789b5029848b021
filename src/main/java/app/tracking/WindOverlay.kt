package app.tracking

import android.os.SystemClock

/**
 * The live map's wind overlay (declared nowhere in the sources; written from its one caller, the weather branch of
 * TrackingDataConsumer). It keeps the current wind the overlay's arrows show: speed and gust in m/s, the direction
 * the wind comes from in degrees. While [active], a new reading rebuilds the arrows ([refreshArrows]) and restarts
 * their drift animation ([restartAnimation]); otherwise the values are only stored. [onArrowsChanged] is told of
 * each rebuild (the map draws from it).
 */
class WindOverlay {
    var windSpeed: Float = 0f
    var windDirection: Int = 0
    var windGustSpeed: Float = 0f
    var active: Boolean = false
    var onArrowsChanged: ((WindOverlay) -> Unit)? = null

    /** The arrows' heading in degrees: they point where the wind blows to, opposite to where it comes from. */
    var arrowHeading: Float = 0f
        private set

    /** When the arrows' animation last (re)started (SystemClock.uptimeMillis); 0 before the first start. */
    var animationStartedAt: Long = 0L
        private set

    fun refreshArrows() {
        arrowHeading = (windDirection + 180) % 360f
        onArrowsChanged?.invoke(this)
    }

    fun restartAnimation() {
        animationStartedAt = SystemClock.uptimeMillis()
    }
}
