package app.register.listeners

import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Run when the date-of-birth picker is cancelled: the date field gives up its focus, as after a
 * picked date.
 */
class RegisterFragmentCallback(private val fragment: MaterialRegisterFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding.dateOfBirthInput.clearFocus()
    }
}
