/*
 * Each function sends one edited profile field to the repository's update call, sets
 * profileUpdated to true when the response carries data, and then reloads the profile. They are
 * meant to run inside saved(), which resets profileUpdated and turns a true value into savedEvent.
 */
package app.profile

import app.network.dataOrNull
import java.time.format.DateTimeFormatter

suspend fun ProfileViewModel.updateName() {
  // This fills untouched fields from the stored profile first, so the non-null reads below usually
  // have values; a field that is still null throws.
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf(
      "first_name" to firstName.value!!,
      "last_name" to lastName.value!!
    )
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  // The profile reloads whether or not the update went through.
  reloadProfile()
}

suspend fun ProfileViewModel.updateEmail() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf("email" to email.value!!)
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}

suspend fun ProfileViewModel.updateDateOfBirth() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf(
      "date_of_birth" to dateOfBirth.value!!.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    )
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}

suspend fun ProfileViewModel.updatePassword() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf(
      "old_password" to oldPassword.value!!,
      "new_password" to newPassword.value!!
    )
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}

suspend fun ProfileViewModel.updateCountry() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf("country" to country.value!!.code)
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}

suspend fun ProfileViewModel.updateGender() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mutableMapOf("gender" to gender.value!!.key)
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}

suspend fun ProfileViewModel.updateRole() {
  ensureInitialized()

  profileRepository.updateEventSettings(
    mapOf("event_settings" to mutableMapOf("role" to (roleState.value ?: "")))
  ).dataOrNull?.let {
    profileUpdated.value = true
  }

  reloadProfile()
}
