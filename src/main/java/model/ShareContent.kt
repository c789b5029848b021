package model

/** What profile setup shares: the participant's reference (EntityReference(id, 2)), shared as a deep link. */
typealias ShareContent = app.event.model.EntityReference
