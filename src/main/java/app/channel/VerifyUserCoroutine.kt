/*
 * Reports a user id on a background coroutine, either the existing one or one obtained by
 * registering with the onboarding service.
 */
package app.channel

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.garnoro.close.model.AppUser
import validation.StringValidator

fun ChannelModule.verifyUser(
        user: AppUser?,
        accessKey: String?,
        inviteCode: String,
        onSlapiSuccess: (String) -> Unit,
        onSlapiFailure: (String) -> Unit
) {
  CoroutineScope(Dispatchers.Default).launch {
    // An already verified user is reported straight away
    if (StringValidator.hasText(user?.verificationId) &&
            StringValidator.hasText(user?.userId)) {
      // This callback runs on the Default dispatcher, not on Main.
      user?.userId?.let { onSlapiSuccess(it.toString()) }
    } else {
      // A null or empty access key is replaced by a fresh random UUID, so registration always gets
      // an id.
      val registrationId =
              if (accessKey.isNullOrEmpty()) {
                val uuid: UUID = UUID.randomUUID()
                uuid.toString()
              } else accessKey

      onboardingService.addVerifiedUserByRegistrationId(
              registrationId,
              inviteCode,
              { verifiedUserId: String -> onSlapiSuccess(verifiedUserId) },
              { error -> onSlapiFailure(error.toString()) }
      )
    }
  }
}
