package mapstate

import app.event.model.AbstractPlaceholder

/**
 * The route map's race preview state after the preview was stopped (RouteMapClickListener kind 3
 * sets it; RouteMapStateObserver kind 2 then stops the map's tour and shows the play icon again).
 * Declared nowhere in the sources; written from its callers.
 */
object RaceStopped : AbstractPlaceholder()
