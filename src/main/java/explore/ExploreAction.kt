package explore

import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * The explore screen's click actions built in compose (declared nowhere in the sources; written from its caller):
 * kind 1 is the forecast card's "show more details" (material i0_2 kind 23), which opens today's weather forecast
 * as the screen's other weather entry does (ExploreLazyProvider kind 1).
 */
class ExploreAction(val fragment: ExploreFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> ExploreLazyProvider(fragment, 1).invoke()
            else -> throw UnsupportedOperationException("ExploreAction kind $kind")
        }
    }
}
