package startnumber

import nu.veldezo.event_core.data.model.Participant

/**
 * The state of a start-number link as the start-number screens show it (StartNumberStateObserver of
 * the profile setup and of the settings screen): nothing entered yet, linked to a participant, linked
 * but not validated yet, refused by the backend with an HTTP code (409: already claimed, 422: invalid),
 * or unlinked. Declared nowhere in the sources; written from those observers.
 */
sealed class StartNumberState

object StartNumberInitial : StartNumberState()

class StartNumberConnected(val participant: Participant) : StartNumberState()

object StartNumberNotValidated : StartNumberState()

class StartNumberError(val code: Int) : StartNumberState()

object StartNumberUnlinked : StartNumberState()
