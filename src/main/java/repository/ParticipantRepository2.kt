package repository

/** The participant repository under the name the conversation view model gives it. */
typealias ParticipantRepository2 = app.repository.ParticipantRepository
