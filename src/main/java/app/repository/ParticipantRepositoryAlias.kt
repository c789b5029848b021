package app.repository

/** The participant repository under the name the chat and message view models give it. */
typealias ParticipantRepository2 = ParticipantRepository
