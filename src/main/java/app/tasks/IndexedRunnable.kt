package app.tasks

import trackingmap.PollingManager

/**
 * A posted task of the live tracking map, picked by index (declared nowhere in the sources; written
 * from MapSettingsChangeListener, which posts index 3 when the wind layer is switched on).
 * 3: a wind gust of [target] (a [PollingManager]): while the wind layer stays on, the gust is shown and
 * the next one is posted after another 5 to 30 seconds.
 */
class IndexedRunnable(val index: Int, val target: Any?) : Runnable {
    override fun run() {
        when (index) {
            3 -> {
                val pollingManager = target as PollingManager
                if (!pollingManager.isWindEnabled) return
                pollingManager.gust()
                val next = IndexedRunnable(3, pollingManager)
                pollingManager.windRunnable = next
                pollingManager.handler.postDelayed(next, pollingManager.random.nextInt(25000) + 5000L)
            }
        }
    }
}
