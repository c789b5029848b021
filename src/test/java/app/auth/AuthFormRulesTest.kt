/*
 * Tests the input rules of AuthViewModel with Robolectric. Each case builds a fresh view model
 * whose SavedStateHandle is seeded with form fields. It sits over an AuthRepository whose user and
 * location APIs are proxies that throw an offline IOException on every call. The user proxy also
 * counts its calls, which is how a test tells whether register reached the accounts API. The
 * country registry is emptied before each test and put back afterwards.
 */
package app.auth

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsProvider
import app.auth2.AuthRepository
import app.network.auth.LocationApi
import app.network.auth.UserApi
import com.google.firebase.analytics.FirebaseAnalytics
import com.mylaps.eventapp.maratoncdmxtelcel.R
import countries.CountryRegistry
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scopes.ScopeProvider
import settings.SettingsStore

/** The account forms' input rules (AuthViewModel): login, reset and register rest on them. */
@RunWith(RobolectricTestRunner::class)
class AuthFormRulesTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Counts calls to the user API proxy across every model built in one test; JUnit makes a new
     * test instance per test method, so the count starts at 0 in each.
     */
    private var accountCalls = 0

    /**
     * Each pair becomes an initial SavedStateHandle entry, so its key must be the name the view
     * model reads the field under, such as "email" or "date_of_birth".
     */
    private fun model(vararg fields: Pair<String, Any?>): AuthViewModel {
        // Answers any UserApi method by counting it and throwing, so any request that goes out
        // fails as if offline.
        val userApi = Proxy.newProxyInstance(UserApi::class.java.classLoader, arrayOf(UserApi::class.java)) { _, _, _ ->
            accountCalls++
            throw java.io.IOException("offline")
        } as UserApi
        val locationApi = Proxy.newProxyInstance(LocationApi::class.java.classLoader, arrayOf(LocationApi::class.java)) { _, _, _ ->
            throw java.io.IOException("offline")
        } as LocationApi
        val analytics = AnalyticsProvider(FirebaseAnalytics.getInstance(app))
        return AuthViewModel(
            SavedStateHandle(mapOf(*fields)),
            AuthRepository(SettingsStore(), userApi, locationApi, ScopeProvider(), analytics),
            analytics
        )
    }

    /**
     * Taken when the test instance is made, which is before setUp empties the registry, so
     * restoreCountries can put the real lists back for later tests.
     */
    private val countriesBefore = CountryRegistry.countryList to CountryRegistry.countriesByCode

    @Before
    fun setUp() {
        CountryRegistry.countryList = emptyList()
        CountryRegistry.countriesByCode = emptyMap()
    }

    @After
    fun restoreCountries() {
        CountryRegistry.countryList = countriesBefore.first
        CountryRegistry.countriesByCode = countriesBefore.second
    }

    @Test
    fun emailAndPasswordRules() {
        // Each input is paired with the error string id expected for it, and null means valid. The
        // case with a leading space is refused, so unlike the password the email is checked
        // untrimmed.
        for ((email, error) in listOf(
            "" to R.string.register_email_error_required,
            " ann@run.nl" to R.string.register_email_error_invalid,
            "ann@run" to R.string.register_email_error_invalid,
            "ann@run.nl" to null,
        )) {
            val model = model("email" to email)
            // The input is the assertion message, so a failing row names itself; validateEmail
            // must return true exactly when no error is expected.
            assertEquals(email, error == null, model.validateEmail())
            assertEquals(email, error, model.emailError.value)
        }
        // The minimum of 6 counts the trimmed text.
        for ((password, error) in listOf(
            "" to R.string.register_password_error_required,
            "  abc   " to R.string.register_password_error_min_6_chars,
            "abcdef" to null,
        )) {
            // "  abc   " trims to three characters, under the minimum, while "abcdef" has exactly
            // six and passes.
            val model = model("password" to password)
            assertEquals(password, error == null, model.validatePassword())
            assertEquals(password, error, model.passwordError.value)
        }
    }

    @Test
    fun registerNeedsTermsAndForAMinorTheAgePermission() {
        // Birth dates fall on 1 January of a year counted back from now, so the person has reached
        // that age on any day of the current year: 30 or 5.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Fields every register case shares; each case adds its own date of birth and terms flag.
        val form = arrayOf("first_name" to "Ann", "last_name" to "Lee", "email" to "ann@run.nl", "password" to "secret1")

        // No terms_conditions entry, so register stops at the terms check.
        val noTerms = model(*form, "date_of_birth" to "01-01-${year - 30}")
        noTerms.register()
        assertEquals(R.string.register_terms_and_conditions_error_required, noTerms.termsError.value)

        // A child (under 13) is refused without the age permission; the form observes the age, as here.
        val minor = model(*form, "date_of_birth" to "01-01-${year - 5}", "terms_conditions" to true)
        minor.dateOfBirthValid.observeForever {}
        minor.register()
        assertEquals(1, minor.ageError.value)
        // Pending main-looper work is run first so that any posted request would have been
        // counted; 0 shows the minor never reached the API.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, accountCalls)

        // An adult who accepted the terms reaches the accounts API.
        val adult = model(*form, "date_of_birth" to "01-01-${year - 30}", "terms_conditions" to true)
        adult.dateOfBirthValid.observeForever {}
        adult.register()
        // The adult gets no age error.
        assertNull(adult.ageError.value)
        // The account call may be counted only after register returns, so the test waits up to 5
        // seconds, idling the main looper between 20 ms sleeps, until the proxy sees it.
        val until = System.currentTimeMillis() + 5000
        while (accountCalls == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one request, and the proxy's IOException does not reach the test.
        assertEquals(1, accountCalls)
    }
}
