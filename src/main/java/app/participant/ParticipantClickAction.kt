package app.participant

/**
 * Written new: the live page's button binders under the name its observer (ParticipantDetailObserver) builds them by:
 * ButtonClickBinder, whose two constructors take the same (participant, fragment) / (fragment, participant) orders.
 */
typealias ParticipantClickAction = ButtonClickBinder
