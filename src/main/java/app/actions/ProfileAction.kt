package app.actions

/**
 * Declared nowhere in the sources: R8's merged class of the profile screen's argument-free callbacks (no captures,
 * the kind picks the body). Written from its one caller, ProfileViewModel's start (`performAction(false,
 * ProfileAction(3))`): kind 3 is the empty follow-up, nothing more runs after the action.
 */
class ProfileAction(private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            3 -> Unit
            else -> throw UnsupportedOperationException("ProfileAction kind $kind has no caller in this version")
        }
    }
}
