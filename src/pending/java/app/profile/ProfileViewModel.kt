package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import country.Country
import app.coroutines.AnalyticsTracker
import app.util9.mapToLiveDataAlt
import app.repository.ProfileRepository
import app.base.BaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Profile
import app.network.dataOrNull
import nu.veldezo.shared.data.model.Gender

class ProfileViewModel(
  // Repository
  val profileRepository: ProfileRepository,
  // Analytics
  val analytics: AnalyticsTracker?,
) : BaseViewModel() {
  // First name
  val firstName = MutableLiveData<String?>()
  val firstNameSource = MutableLiveData<String?>()
  /**
   * firstNameState is the same object as firstNameSource, so a value set on either shows on both.
   */
  val firstNameState = firstNameSource

  // Last name
  val lastName = MutableLiveData<String?>()
  val lastNameSource = MutableLiveData<String?>()
  val lastNameState = lastNameSource

  // Date of birth
  val dateOfBirth = MutableLiveData<LocalDate?>()
  val dateOfBirthState = dateOfBirth
  /**
   * Follows dateOfBirth itself. A null date gives null text, and a date of 5 December 2001 shows
   * as "2001-12-05".
   */
  val dateOfBirthDisplay: LiveData<String?> =
    dateOfBirthState.map { it?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) }

  // Phone number
  val phoneNumber = MutableLiveData<String?>()
  val phoneNumberState = phoneNumber

  // Email
  val email = MutableLiveData<String?>()
  val emailSource = MutableLiveData<String?>()
  val emailState = emailSource

  // Old password
  val oldPassword = MutableLiveData<String?>()
  val oldPasswordSource = MutableLiveData<String?>()
  val oldPasswordState = oldPasswordSource

  // New password
  val newPassword = MutableLiveData<String?>()
  val newPasswordSource = MutableLiveData<String?>()
  val newPasswordState = newPasswordSource

  // Country
  val countrySource = MutableLiveData<Country?>()
  val country = countrySource

  // Address
  val addressSource = MutableLiveData<String?>()
  val address = addressSource

  // Gender
  val genderSource = MutableLiveData<Gender?>()
  val gender = genderSource

  // Role
  val roleSource = MutableLiveData<ProfileRole?>()
  val role = roleSource
  /**
   * This is a separate holder from roleSource and role. updateRole reads roleState, which is this
   * object, so a value set only on roleSource is not sent.
   */
  val roleSourceState = MutableLiveData<ProfileRole?>()
  val roleState = roleSourceState

  init {
    MutableLiveData("")
  }

  // Profile updated event
  val profileUpdated = MutableLiveData<Boolean>()
  val profileUpdatedState = profileUpdated.mapToLiveDataAlt()

  /** The date of birth as the edit screen's click listener reads it before saving. */
  val dateOfBirthInput = dateOfBirth

  /** The string resource of the date of birth's error, null when there is none. */
  val dateOfBirthError = MutableLiveData<Int?>()

  /** The gender as the edit screen's popup sets it (the same object as genderSource). */
  val selectedGender = genderSource

  /** The string resource of the gender's error, null when there is none. */
  val genderError = MutableLiveData<Int?>()

  /** Saves the chosen gender (the edit screen's save button). */
  suspend fun save() = updateGender()

  /** Whether the edit fields have been filled from a profile. */
  private var profileShown = false

  /** Fills the edit fields from the stored profile once, so that an update finds the fields it does not edit set. */
  suspend fun ensureInitialized() {
    if (!profileShown) showProfile(profileRepository.refreshProfile())
  }

  /** Syncs the profile with the server (the stored one when that fails) and shows it in the edit fields. */
  suspend fun reloadProfile() {
    showProfile(profileRepository.syncProfile().dataOrNull() ?: profileRepository.refreshProfile())
  }

  /** The profile's values in the displayed fields; an input the user has not touched yet takes them too. */
  private fun showProfile(profile: Profile?) {
    if (profile == null) return
    profileShown = true
    firstNameSource.value = profile.firstName
    if (firstName.value == null) firstName.value = profile.firstName
    lastNameSource.value = profile.lastName
    if (lastName.value == null) lastName.value = profile.lastName
    emailSource.value = profile.email
    if (email.value == null) email.value = profile.email
    if (dateOfBirth.value == null) dateOfBirth.value = profile.dateOfBirth
    if (genderSource.value == null) genderSource.value = profile.gender
  }
}
