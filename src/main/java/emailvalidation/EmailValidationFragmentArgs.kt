package emailvalidation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the emailValidationFragment destination (Safe Args style, in the package its screen imports them
 * from): the e-mail address that action_global_emailValidationFragment passes ("email").
 */
data class EmailValidationFragmentArgs(
    val email: String,
) : NavArgs {

    /** The address the screen shows; its code reads the argument under this name. */
    val password: String
        get() = email

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailValidationFragmentArgs {
            bundle.classLoader = EmailValidationFragmentArgs::class.java.classLoader
            require(bundle.containsKey("email")) { "Required argument \"email\" is missing and does not have an android:defaultValue" }
            return EmailValidationFragmentArgs(requireNotNull(bundle.getString("email")) { "Argument \"email\" is marked as non-null but was passed a null value." })
        }
    }
}
