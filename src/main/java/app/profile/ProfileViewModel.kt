package app.profile

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import app.crop.CropImageResult
import app.crop.uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import country.Country
import tracking.EventContext

import app.ui.state.ViewState
import app.coroutines.AnalyticsTracker
import app.util9.mapToLiveDataAlt
import app.repository.ProfileRepository
import app.base.BaseViewModel
import app.event.MutableLiveEvent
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
  val analytics: AnalyticsTracker,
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
  @JvmField
  val email = MutableLiveData<String?>()
  /** The string resource of the e-mail's error, null when there is none (EmailEditClickListener sets it). */
  @JvmField
  val emailSource = MutableLiveData<Int?>()
  val emailState = emailSource

  // Old password
  val oldPassword = MutableLiveData<String?>()
  val oldPasswordSource = MutableLiveData<Int?>()
  val oldPasswordState = oldPasswordSource

  // New password
  val newPassword = MutableLiveData<String?>()
  val newPasswordSource = MutableLiveData<Int?>()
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

  /** Saves the chosen gender (the edit screen's save button); the screen closes on savedEvent. */
  suspend fun save() = saved { updateGender() }

  /** The country as the country screen's popup sets it (the same object as countrySource). */
  val selectedCountry = countrySource

  /** The string resource of the country's error, null when there is none. */
  val countryError = MutableLiveData<Int?>()

  /** Saves the chosen country (the country screen's save button); the screen closes on [finished]. */
  suspend fun saveCountry() = saved { updateCountry() }

  /** Whether the edit fields have been filled from a profile. */
  private var profileShown = false

  /** Fills the edit fields from the stored profile once, so that an update finds the fields it does not edit set. */
  suspend fun ensureInitialized() {
    if (!profileShown) showProfile(profileRepository.refreshProfile())
  }

  // The edit screens open on the stored profile's values
  init {
    viewModelScope.launch { ensureInitialized() }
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
    if (email.value == null) email.value = profile.email
    if (dateOfBirth.value == null) dateOfBirth.value = profile.dateOfBirth
    if (genderSource.value == null) genderSource.value = profile.gender
  }

  /** What the edit screens show: the fields being edited and whether a save is running. */
  data class EditState(
    val firstName: String?,
    val lastName: String?,
    val oldPassword: String?,
    val password: String?,
    val role: ProfileRole?,
    val isLoading: Boolean,
  )

  private val saving = MutableLiveData(false)

  /** The edit state, recomputed whenever a field or the saving flag changes. */
  val state: LiveData<EditState> = MediatorLiveData<EditState>().apply {
    val update = { _: Any? ->
      value = EditState(firstName.value, lastName.value, oldPassword.value, newPassword.value, roleState.value, saving.value == true)
    }
    addSource(firstName, update)
    addSource(lastName, update)
    addSource(oldPassword, update)
    addSource(newPassword, update)
    addSource(roleState, update)
    addSource(saving, update)
  }

  /** The same state, as the role screen reads its loading flag. */
  val saveState: LiveData<EditState> = state

  private val mutableSavedEvent = MutableLiveEvent<Unit>()

  /** Handed once to its observers when a save has gone through, so that the edit screen closes; a screen opened later does not get it. */
  val savedEvent: LiveData<Unit> = mutableSavedEvent

  /** Whether the role screen shows its role choices. */
  val rolesVisible: LiveData<Boolean> = MutableLiveData(true)

  /** Runs [update] with the saving flag set; a save the server took ends with savedEvent. */
  private fun saveWith(update: suspend ProfileViewModel.() -> Unit) {
    viewModelScope.launch { saved(update) }
  }

  /** Runs [update] in the caller's coroutine with the saving flag set; a save the server took ends with savedEvent. */
  suspend fun saved(update: suspend ProfileViewModel.() -> Unit) {
    saving.value = true
    profileUpdated.value = false
    try {
      update()
    } finally {
      saving.value = false
    }
    if (profileUpdated.value == true) mutableSavedEvent.value = Unit
  }

  /** Saves the edited first and last name. */
  fun saveProfile() = saveWith { updateName() }

  /** Saves the new password (with the old one). */
  fun onPasswordEntered() = saveWith { updatePassword() }

  /** Saves the chosen role. */
  fun setRole() = saveWith { updateRole() }

  /** Chooses a role: runner is the participant role, volunteer the volunteer role, organisator the supporter role. */
  fun setRole(runner: Boolean = false, volunteer: Boolean = false, organisator: Boolean = false) {
    roleSourceState.value = when {
      runner -> ProfileRole.PARTICIPANT
      volunteer -> ProfileRole.VOLUNTEER
      organisator -> ProfileRole.SUPPORTER
      else -> null
    }
  }

  /** The chosen country's code (the country screen enables confirm once it is set). */
  val countryCode: LiveData<String?> = countrySource.map { it?.code }

  /** The country's error (a string resource), as the country screen shows it; null when there is none. */
  val error: LiveData<Int?> = countryError

  /** Hides the country's error (a click on it). */
  fun dismissError() {
    countryError.value = null
  }

  /** Saves the chosen country (the country screen's confirm button); the screen closes on [finished]. */
  fun updateProfile() = saveWith { updateCountry() }

  /** Loading while a save runs, else Ok (the country screen's progress indicator). */
  val avatarUpdate: LiveData<ViewState<Unit>> = saving.map { if (it) ViewState.Loading else ViewState.Ok(Unit) }

  /** Set once a save has gone through (the same event as savedEvent). */
  val finished: LiveData<Unit> get() = savedEvent

  /** Uploads the cropped picture at [uri] as the profile picture (the edit screen's crop result); the saving flag is set meanwhile. */
  suspend fun uploadAvatar(uri: Uri) {
    saving.value = true
    try {
      val image = EventContext.context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
      profileRepository.uploadAvatar(image)
    } finally {
      saving.value = false
    }
  }

  /**
   * The crop screen's result (the edit-profile screen's crop launcher): a successful crop's picture is uploaded as
   * the profile picture, as SettingsEditProfileResultHandler does; a cancelled crop, or one without a Uri, uploads
   * nothing.
   */
  fun avatar(result: Any?) {
    val activityResult = result as? ActivityResult ?: return
    if (activityResult.resultCode != Activity.RESULT_OK) return
    val uri = activityResult.data?.getParcelableExtra<CropImageResult>("CROP_IMAGE_EXTRA_RESULT")?.uri ?: return
    viewModelScope.launch { uploadAvatar(uri) }
  }

  /** The analytics, under the name the edit-profile screen sends its view event through. */
  val analyticsService: AnalyticsTracker get() = analytics

  /** The sign-out service the other version of the edit-profile screen hands to its rows: this view model. */
  val authService: ProfileViewModel get() = this

  /** Signs the user out (the server logout, then the local data), as the edit-profile screen's sign-out runs it. */
  fun signOutRedirect() {
    viewModelScope.launch { app.auth.LogoutHelper.logout(true) }
  }
}
