/*
 * Returns the wrapped tracking map fragment; every kind value gives the same fragment.
 */
package app.tracking

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingFragmentSupplier(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment
    }
}
