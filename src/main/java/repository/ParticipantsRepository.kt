package repository

/** The participant repository under the name the replay view model gives it (the DI graph passes it, binding12). */
typealias ParticipantsRepository = app.repository.ParticipantRepository
