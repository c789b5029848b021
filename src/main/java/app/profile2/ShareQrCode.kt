package app.profile2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Declared nowhere in the sources: one linked QR code of the profile, as its pager page (ProfileContentLambda) and the
 * event profile's click (DispatchFunctionReference kind 23) read it: an icon, the share text and the title, as resource ids.
 */
data class ShareQrCode(
    @JvmField val iconRes: Int,
    @JvmField val shareTextRes: Int,
    @JvmField val titleRes: Int,
    /** The event profile's own QR code, which the profile pager's first page shows (ProfileContentLambda kind 0). */
    @JvmField val eventProfileQrCode: app.screen.effects.QrCodeModel? = null,
)

/** The bottom sheet the event profile opens for a linked QR code: its icon (28 dp), share text and title, centred. */
@Composable
fun ShareQrCodeBottomSheet(qrCode: ShareQrCode) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(qrCode.iconRes), contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(qrCode.shareTextRes), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(qrCode.titleRes), style = MaterialTheme.typography.titleMedium)
    }
}
