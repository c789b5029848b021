/*
 * Holds the state and logic of the log-in, registration, password change and password reset forms.
 * Form fields live in the SavedStateHandle, so they come back after the process is recreated. Most
 * checks write a string resource id, or null, to an error LiveData for the form to show. Each
 * action runs its checks first and, only when all pass, launches a repository call in
 * viewModelScope between showLoading and hideLoading. It then publishes the outcome through a
 * one-shot event, and a successful sign-in stores the token in the default preferences.
 */
package app.auth

import android.text.TextUtils
import android.util.Patterns
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsProvider
import app.auth.result.AuthResult
import app.auth2.AuthRepository
import app.dates.parseDate
import app.event.MutableLiveEvent
import app.network.dataOrNull
import app.tracking.TrackingEvent
import app.util3.CommonUtils
import app.util9.putPreferenceValue
import app.base.BaseViewModel
import countries.CountryNameComparator
import countries.CountryRegistry
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.network.Status
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.UserToken
import java.util.Calendar
import java.util.Locale

class AuthViewModel(
    val savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val analytics: AnalyticsProvider
) : BaseViewModel() {

    /**
     * The form fields below are read from and written to the SavedStateHandle under a fixed key,
     * and an unset key reads as an empty string.
     */
    var currentPassword: String
        get() = savedStateHandle["current_password"] ?: ""
        set(value) = savedStateHandle.set("current_password", value)

    /**
     * This property is read-only. Only setEmail writes the key, while login, register,
     * resetPassword and validateEmail read it.
     */
    val email: String
        get() = savedStateHandle["email"] ?: ""

    var firstName: String
        get() = savedStateHandle["first_name"] ?: ""
        set(value) = savedStateHandle.set("first_name", value)

    var lastName: String
        get() = savedStateHandle["last_name"] ?: ""
        set(value) = savedStateHandle.set("last_name", value)

    var newPassword: String
        get() = savedStateHandle["new_password"] ?: ""
        set(value) = savedStateHandle.set("new_password", value)

    var password: String
        get() = savedStateHandle["password"] ?: ""
        set(value) = savedStateHandle.set("password", value)

    private val _loginResult = MutableLiveEvent<Boolean>()
    val loginResult = _loginResult

    private val _resetResult = MutableLiveEvent<Unit?>()
    val resetResult = _resetResult

    /**
     * Each error LiveData holds a string resource id for the field's message, or null once the
     * field passes its check.
     */
    private val _emailError = MutableLiveData<Int?>()
    val emailError = _emailError

    private val _passwordError = MutableLiveData<Int?>()
    val passwordError = _passwordError

    private val _countryError = MutableLiveData<Int?>()
    val countryError = _countryError

    private val _genderError = MutableLiveData<Int?>()
    val genderError = _genderError

    private val _firstNameError = MutableLiveData<Int?>()
    val firstNameError = _firstNameError

    private val _lastNameError = MutableLiveData<Int?>()
    val lastNameError = _lastNameError

    /**
     * Backed by the saved key date_of_birth with an empty string as default. register treats null
     * or empty as missing and sends the value unchanged.
     */
    private val _dateOfBirthState = savedStateHandle.getLiveData("date_of_birth", "")
    val dateOfBirthState: MutableLiveData<String> get() = _dateOfBirthState

    private val _dateOfBirthError = MutableLiveData<Int?>()
    val dateOfBirthError = _dateOfBirthError

    /**
     * The device locale's country code, used only to pick the default country.
     */
    private val countryCode = Locale.getDefault().country
    /**
     * The selectable countries are the registry list (empty if null) without the entry whose code
     * is xx, sorted with CountryNameComparator.
     */
    val countries =
        CountryRegistry.countryList.orEmpty().filter { it.code != "xx" }.sortedWith(CountryNameComparator())
    /**
     * Stores the selected country code. The first default is the registry's match for the device
     * locale, and a saved choice replaces it after a restore.
     */
    private val _countryLive =
        savedStateHandle.getLiveData("country", CountryRegistry.findCountry(countryCode).code)
    /**
     * Turns the stored code back into the registry's country object whenever it changes.
     */
    val countryLive = _countryLive.map { CountryRegistry.findCountry(it) }

    val genders = Gender.values().asList()
    /**
     * Has no default, so it stays null until a gender is set; register passes that possibly null
     * value on.
     */
    private val _genderLive = savedStateHandle.getLiveData<Gender>("gender")
    val genderLive = _genderLive.map { it }

    private val _termsError = MutableLiveEvent<Int?>()
    val termsError = _termsError

    // When true, registering also requires the age permission
    private val _dateOfBirthValid = dateOfBirthState.map {
        // True when the date (as the form writes it, "dd-MM-yyyy") lies less than 13 years back;
        // a date that does not parse gives false, so the age check below is skipped.
        parseDate(it)?.let { date ->
            date.time > Calendar.getInstance().apply { add(Calendar.YEAR, -13) }.time.time
        } ?: false
    }
    /**
     * As a mapped LiveData it only recomputes while observed. register reads its value, and a null
     * value there counts as not under 13.
     */
    val dateOfBirthValid get() = _dateOfBirthValid

    private val _ageError = MutableLiveEvent<Int?>()
    val ageError = _ageError

    /**
     * Carries the AuthResult of both login and register to the screen.
     */
    private val _newsletter = MutableLiveEvent<AuthResult>()
    val newsletter = _newsletter

    private val _resetPasswordError = MutableLiveEvent<Int?>()
    val resetPasswordError = _resetPasswordError

    private val _termsAccepted = MutableLiveEvent<Boolean>()
    val termsAccepted = _termsAccepted

    private val _loginError = MutableLiveEvent<Boolean>()
    val loginError = _loginError

    /**
     * Both validators run before the test, because listOf evaluates each argument, so the form
     * shows the email and password errors together. If either fails, nothing is sent.
     */
    fun login() {
        analytics.track(TrackingEvent("login_click_login"))

        if (!listOf(validateEmail(), validatePassword()).contains(false)) {
            viewModelScope.launch {
                showLoading()
                val response = authRepository.authenticate(email, password)
                // On success the token is stored and Success is emitted. A 403 gives Forbidden
                // with the typed email, and any other error gives Error with the possibly null
                // error.
                _newsletter.value = when (response.status) {
                    Status.SUCCESS -> {
                        val token = (response.data as UserToken?)?.apiToken
                        CommonUtils.defaultPreferences.edit {
                            // The token is serialised with Moshi's AuthToken adapter and written
                            // to the default preferences under the key token.
                            putPreferenceValue("token" to CommonUtils.moshi.adapter(AuthToken::class.java).toJson(token))
                        }

                        AuthResult.Success
                    }
                    Status.ERROR -> {
                        val error = response.error
                        if (error != null && error.status == 403) {
                            // Forbidden
                            AuthResult.Forbidden(email)
                        } else {
                            AuthResult.Error(error)
                        }
                    }
                }
                // Runs after the result is published, so the form leaves its loading state only
                // once the outcome is out.
                hideLoading()
            }
        }
    }

    /**
     * Sends the current and new password without local checks. Only a response with data fires
     * termsAccepted with true; a failure fires nothing.
     */
    fun changePassword() {
        viewModelScope.launch {
            showLoading()
            if (authRepository.changePassword(currentPassword, newPassword).dataOrNull() != null) {
                _termsAccepted.value = true
            }
            hideLoading()
        }
    }

    /**
     * Every field check runs on its own before the final test, so all failing fields get their
     * error and analytics event in one pass.
     */
    fun register() {
        analytics.track(TrackingEvent("registration_click_register"))

        val firstNameValid = if (firstName.isEmpty()) {
            _firstNameError.value = R.string.register_first_name_error_required
            analytics.track(TrackingEvent("registration_failed_firstname"))
            false
        } else {
            _firstNameError.value = null
            true
        }

        val lastNameValid = if (lastName.isEmpty()) {
            _lastNameError.value = R.string.register_last_name_error_required
            analytics.track(TrackingEvent("registration_failed_lastname"))
            false
        } else {
            _lastNameError.value = null
            true
        }

        val dateOfBirthFilled = if (!dateOfBirthState.value.isNullOrEmpty()) {
            _dateOfBirthError.value = null
            true
        } else {
            _dateOfBirthError.value = R.string.register_date_of_birth_error_required
            analytics.track(TrackingEvent("registration_failed_date_of_birth"))
            false
        }

        val emailValid = validateEmail()
        val passwordValid = validatePassword()

        // The terms count as accepted only when onTermsChanged stored true; a box that was never
        // touched reads as false.
        val termsValid = if (savedStateHandle.get<Boolean>("terms_conditions") ?: false) {
            _termsError.value = null
            true
        } else {
            _termsError.value = R.string.register_terms_and_conditions_error_required
            analytics.track(TrackingEvent("registration_failed_terms"))
            false
        }

        // The age permission is required only when the date of birth maps to under 13; otherwise
        // this check passes. For example, with a date 12 years back, the value saved under
        // age_permission must be true.
        val ageValid = if (dateOfBirthValid.value == true) {
            if (savedStateHandle.get<Boolean>("age_permission") ?: false) {
                _ageError.value = null
                true
            } else {
                _ageError.value = 1
                analytics.track(TrackingEvent("registration_failed_age"))
                false
            }
        } else {
            true
        }

        // Only when all seven checks pass is the request sent with the form values, including a
        // gender that may be null.
        if (!listOf(firstNameValid, lastNameValid, dateOfBirthFilled, emailValid, passwordValid, termsValid, ageValid).contains(false)) {
            viewModelScope.launch {
                showLoading()
                val response = authRepository.register(email, password, _genderLive.value, firstName, lastName, dateOfBirthState.value)
                // The outcome goes out like a log-in's: with a token the user is signed in, without
                // one the e-mail address still has to be verified.
                _newsletter.value = when (response.status) {
                    Status.SUCCESS -> {
                        val token = (response.data as UserToken?)?.apiToken
                        if (token != null) {
                            CommonUtils.defaultPreferences.edit {
                                putPreferenceValue("token" to CommonUtils.moshi.adapter(AuthToken::class.java).toJson(token))
                            }
                            AuthResult.Success
                        } else {
                            AuthResult.Forbidden(email)
                        }
                    }
                    Status.ERROR -> AuthResult.Error(response.error)
                }
                hideLoading()
            }
        }
    }

    /**
     * Validates only the email. A response with data fires loginError with true, and a failure or
     * empty data fires nothing.
     */
    fun resetPassword() {
        analytics.track(TrackingEvent("forgot_password_click_reset_password"))

        if (validateEmail()) {
            viewModelScope.launch {
                showLoading()
                if (authRepository.resetPassword(email).dataOrNull() != null) {
                    _loginError.value = true
                }
                hideLoading()
            }
        }
    }

    /**
     * The only writer of the email key in this class.
     */
    fun setEmail(email: String) {
        savedStateHandle["email"] = email
    }

    /**
     * Tracks the toggle and keeps the choice under newsletter in the saved state; register does
     * not pass it to the repository.
     */
    fun onNewsletterChanged(checked: Boolean) {
        analytics.track(TrackingEvent(if (checked) "registration_check_newsletter" else "registration_uncheck_newsletter"))
        savedStateHandle["newsletter"] = checked
    }

    fun onTermsChanged(checked: Boolean) {
        analytics.track(TrackingEvent(if (checked) "registration_check_terms" else "registration_uncheck_terms"))
        savedStateHandle["terms_conditions"] = checked
    }

    /**
     * Picks the first failing rule: empty gives the required message, and text not matching
     * Android's EMAIL_ADDRESS pattern gives the invalid one. On failure it sets the error, tracks
     * registration_failed_email even when called from login or reset, and returns false. On
     * success it clears the error.
     */
    fun validateEmail(): Boolean {
        when {
            email.isEmpty() -> R.string.register_email_error_required
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.register_email_error_invalid
            else -> null
        }?.let {
            _emailError.value = it
            analytics.track(TrackingEvent("registration_failed_email"))

            return false
        }

        _emailError.value = null
        return true
    }

    /**
     * getTrimmedLength ignores leading and trailing characters up to the space, so "  abc  " has
     * length 3 and fails the six-character rule, while "abc def" has length 7 and passes. Empty
     * input is reported as required before the length check.
     */
    fun validatePassword(): Boolean {
        when {
            password.isEmpty() -> R.string.register_password_error_required
            TextUtils.getTrimmedLength(password) < 6 -> R.string.register_password_error_min_6_chars
            else -> null
        }?.let {
            _passwordError.value = it
            analytics.track(TrackingEvent("registration_failed_password"))

            return false
        }

        _passwordError.value = null
        return true
    }

    private val _loading = MutableLiveData(false)

    /** True while a call to the accounts API runs; the account forms swap their button for a progress bar. */
    val loading: androidx.lifecycle.LiveData<Boolean> = _loading

    /**
     * These are called inside viewModelScope launches, which run on the main dispatcher, so
     * setting value directly is allowed.
     */
    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }
}
