/*
 * Navigation action that carries an email. b() gives the action resource id, and a() packs the
 * email into a Bundle under the key "email". Equality depends only on the email.
 */
package app.modules

import android.os.Bundle
import app.tracking.markers.a_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ja.a0_2

class EmailValidationFragmentAction(val email: String) : a0_2 {
    override fun b(): Int = R.id.action_global_emailValidationFragment

    override fun a(): Bundle {
        val result = Bundle()
        result.putString("email", this@EmailValidationFragmentAction.email)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailValidationFragmentAction) return false
        if (this.email != other.email) return false
        return true
    }

    /**
     * Only the email is hashed, which matches equals, so equal actions get equal hashes.
     */
    override fun hashCode(): Int = this.email.hashCode()

    override fun toString(): String = a_2.p("ActionGlobalEmailValidationFragment(email=", email, ")")
}
