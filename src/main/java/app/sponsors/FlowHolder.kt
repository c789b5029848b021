package app.sponsors

import nu.veldezo.event_core.data.model.Sponsor

/**
 * A sponsor row's holder that hands a tapped sponsor to [onSponsorClick]; written from its caller
 * (app.selfie2.DispatchingFunction kind 9); no library class was found for it.
 */
interface FlowHolder {
    val onSponsorClick: (Sponsor) -> Unit
}
