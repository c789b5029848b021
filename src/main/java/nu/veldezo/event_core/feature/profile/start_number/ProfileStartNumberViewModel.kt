package nu.veldezo.event_core.feature.profile.start_number

/** The start-number screens' view model, under the name the bottom sheet uses without an import. */
typealias ProfileStartNumberViewModel = app.profile.startnumber.ProfileStartNumberViewModel
