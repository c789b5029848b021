package app.event.model

import nu.veldezo.event_core.data.model.Poi

/**
 * The points-of-interest section of a race screen: whether it is on, the race's points of interest and the picked
 * one (app.replay.CallbackDispatcher kind 7 combines the three flows into it; null flag = off, null list = empty).
 * Written from its caller; no library class was found for it.
 */
data class SectionState(val enabled: Boolean, val pois: List<Poi>, val selectedPoi: Poi?)
