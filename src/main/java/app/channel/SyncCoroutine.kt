/*
 * Writes an email and a marketing opt-in onto the current app user off the main thread, then asks
 * appUserService on the main thread to save it, reporting through the given callbacks.
 */
package app.channel

import com.thecloseapp.close.channel.sdk.CloseChannelError
import consent.YesNo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ChannelModule.syncAppUser(
    email: String,
    marketingAccepted: Boolean,
    onSlapiSuccess: (String) -> Unit,
    onSlapiFailure: (String) -> Unit
) {
    CoroutineScope(Dispatchers.Default).launch {
        appUserService.getAppUser()?.apply {
            this.email = email
            this.marketingOptIn = if (marketingAccepted) YesNo.YES else YesNo.NO

            withContext(Dispatchers.Main) {
                appUserService.updateAppUser(this@apply, onSlapiSuccess, onSlapiFailure)
            }
        } ?: run {
            withContext(Dispatchers.Main) {
                onSlapiFailure(CloseChannelError.INTERNAL_SDK_ERROR.toString())
            }
        }
    }
}
