package app.register.listeners

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding

/**
 * Builds FragmentMaterialRegisterBinding by looking up each required child view of the register
 * layout by id.
 */
class FragmentBindingFactory : (View) -> FragmentMaterialRegisterBinding {

    /**
     * A missing view throws NullPointerException naming the resource. A view of the wrong class
     * throws ClassCastException at the cast.
     */
    override fun invoke(view: View): FragmentMaterialRegisterBinding {
        // id is reassigned before each lookup, so the error message names the id that just failed.
        var id = R.id.ageCheck
        val ageCheck = ViewBindings.findChildViewById<View>(view, id) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.ageContainer
        val ageContainer = ViewBindings.findChildViewById<View>(view, id) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.back
        val back = ViewBindings.findChildViewById<View>(view, id) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.dateOfBirth
        val dateOfBirth = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.dateOfBirthInput
        val dateOfBirthInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.email
        val email = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.emailInput
        val emailInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.firstName
        val firstName = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.firstNameInput
        val firstNameInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.gender
        val gender = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.genderInput
        val genderInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lastName
        val lastName = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lastNameInput
        val lastNameInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.nationality
        val nationality = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.nationalityInput
        val nationalityInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.newsletterCheck
        val newsletterCheck = ViewBindings.findChildViewById<View>(view, id) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.password
        val password = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.passwordInput
        val passwordInput = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.registerButton
        val registerButton = ViewBindings.findChildViewById<View>(view, id) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.registerButtonProgress
        val registerButtonProgress = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.registerSubtitle
        val registerSubtitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.termsCheck
        val termsCheck = ViewBindings.findChildViewById<View>(view, id) as AppCompatCheckBox?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.terms_text
        val termsText = ViewBindings.findChildViewById<View>(view, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // This id comes from the subscaleview library's R class, not the app's, so the layout must
        // use that same id for the title.
        id = R.id.title
        val title = ViewBindings.findChildViewById<View>(view, id) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The root view itself must be a CoordinatorLayout, or this cast throws.
        val coordinatorLayout = view as CoordinatorLayout

        // The argument order must match the binding constructor: the root first, then the views in
        // the same order as the lookups above.
        return FragmentMaterialRegisterBinding(
            coordinatorLayout, ageCheck, ageContainer, back, dateOfBirth, dateOfBirthInput,
            email, emailInput, firstName, firstNameInput, gender, genderInput,
            lastName, lastNameInput, nationality, nationalityInput, newsletterCheck,
            password, passwordInput, registerButton, registerButtonProgress, registerSubtitle,
            termsCheck, termsText, title
        )
    }

    companion object {
        /**
         * One shared instance is enough because invoke keeps no state between calls.
         */
        val bindFactory = FragmentBindingFactory()
    }
}
