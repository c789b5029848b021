package model

/**
 * Written new: the event's stored settings for a user without a profile (what the onboarding check reads as
 * `event.settings`) = app.event.model.RaceRequest.
 */
typealias EventInfo = app.event.model.RaceRequest
