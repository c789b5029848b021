/*
 * Observer callback for the registration screen, where kind decides both the expected type of the
 * argument and its effect. Kinds 0 to 9 push view model values into the binding: the loading flag,
 * error message resources on the TextInputLayouts, and date, gender and country text in their
 * inputs. Kind 10 and above go the other way and write edited text back into the view model. A
 * value of the wrong type for its kind throws ClassCastException.
 */
package app.register.listeners

import android.view.View
import country.Country
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.MaterialRegisterFragment

class RegisterStateObserver(
    private val fragment: MaterialRegisterFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val loading = data as Boolean
                // Exactly one of button and spinner is visible: loading true hides the button and
                // shows the progress bar.
                fragment.binding.registerButton.visibility = if (!loading) View.VISIBLE else View.GONE
                fragment.binding.registerButtonProgress.visibility = if (loading) View.VISIBLE else View.GONE
            }

            1 -> {
                // A null resource id clears the error. Otherwise getString resolves the id to the
                // message shown on the field.
                val errorRes = data as Int?
                fragment.binding.firstName.error = if (errorRes != null) fragment.getString(errorRes) else null
            }

            2 -> {
                val errorRes = data as Int?
                fragment.binding.lastName.error = if (errorRes != null) fragment.getString(errorRes) else null
            }

            3 -> {
                val text = data as String?
                fragment.binding.dateOfBirthInput.setText(text)
            }

            4 -> {
                val errorRes = data as Int?
                fragment.binding.dateOfBirth.error = if (errorRes != null) fragment.getString(errorRes) else null
            }

            5 -> {
                val gender = data as Gender
                fragment.binding.genderInput.setText(gender.translatedName)
            }

            6 -> {
                val errorRes = data as Int?
                fragment.binding.email.error = if (errorRes != null) fragment.getString(errorRes) else null
            }

            7 -> {
                val errorRes = data as Int?
                fragment.binding.password.error = if (errorRes != null) fragment.getString(errorRes) else null
            }

            8 -> {
                val country = data as Country
                fragment.binding.nationalityInput.setText(country.displayName())
            }

            9 -> {
                val visible = data as Boolean
                // GONE rather than INVISIBLE, so the hidden age container also gives up its space
                // in the layout.
                fragment.binding.ageContainer.visibility = if (visible) View.VISIBLE else View.GONE
            }

            10 -> {
                // Text edits go straight into savedStateHandle, except email, which passes through
                // setEmail.
                val text = data as String
                fragment.viewModel.savedStateHandle["first_name"] = text
            }

            11 -> {
                val text = data as String
                fragment.viewModel.savedStateHandle["last_name"] = text
            }

            12 -> {
                val text = data as String
                fragment.viewModel.setEmail(text)
            }

            else -> {
                // Every kind above 12 ends up here and stores the text as the password.
                val text = data as String
                fragment.viewModel.savedStateHandle["password"] = text
            }
        }
    }
}
