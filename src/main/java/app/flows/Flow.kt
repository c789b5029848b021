package app.flows

/**
 * Declared nowhere in the sources; written from its caller (app.screen.ActionDispatcher kind 12, which reads the
 * profile's id and parses it as a number): the state holder of the signed-in profile.
 */
interface Flow {
    val profile: Profile

    /** The profile's id, as text. */
    interface Profile {
        val id: String
    }
}
