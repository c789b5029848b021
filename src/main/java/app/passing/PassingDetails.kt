package app.passing

import nu.veldezo.event_core.data.model.LivePassing

/**
 * A participant's last passing on the live map (declared nowhere in the sources; written from its one
 * caller, TrackingLiveDataMapper kind 4, which builds it from the passing and does not keep it).
 */
class PassingDetails(val passing: LivePassing)
