package util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile2.ProfileScreen
import app.profile2.ProfileStat
import app.profile2.ProfileViewModel
import app.tracking.ReceiverActionFunction
import com.mylaps.eventapp.maratoncdmxtelcel.R
import hl.observeAsState
import profilescreen.ProfileScreenState

/**
 * The event profile screen (declared nowhere; written from EventProfileFragment, plainest Material3 form): the
 * profile of the fragment's view model (the profile screen's, whose signals ProfileFragment handles), refreshed when
 * the screen is shown, its Preferences, QR code, start number (a participant's), following and followers counts (the
 * view model's actions, ReceiverActionFunction kinds 19, 17, 24, 22, 23), and the selfie upload.
 */
@Composable
fun EventProfileScreen(state: ProfileScreenState, viewModel: ProfileViewModel, onRefresh: () -> Unit, onSelfieUploadTriggered: () -> Unit) {
    val profile = viewModel.profile.observeAsState().value
    LaunchedEffect(state) {
        state.isRefreshing = true
        onRefresh()
        state.isRefreshing = false
    }
    Column(modifier = Modifier.padding(16.dp)) {
        // the QR button is the view model's show-QR action (ReceiverActionFunction kind 17: its account signal)
        val showQr = ReceiverActionFunction(0, viewModel, ProfileViewModel::class.java, "onQrCodeClick", "onQrCodeClick()V", 0, 17)
        ProfileScreen(Modifier, profile, profile != null, { viewModel.onSettingsClick() }, { showQr() }, { showQr() }, true)
        if (profile != null) {
            if (profile.isParticipant()) {
                val connectStartNumber = ReceiverActionFunction(0, viewModel, ProfileViewModel::class.java, "onConnectStartNumberClick", "onConnectStartNumberClick()V", 0, 24)
                ProfileStat(stringResource(R.string.profile_subtitle_start_number), profile.eventSettings?.startNumber ?: "-", onClick = { connectStartNumber() })
            }
            val following = ReceiverActionFunction(0, viewModel, ProfileViewModel::class.java, "onFollowingClick", "onFollowingClick()V", 0, 22)
            ProfileStat(stringResource(R.string.profile_subtitle_following), profile.followingCount.toString(), onClick = { following() })
            val followers = ReceiverActionFunction(0, viewModel, ProfileViewModel::class.java, "onFollowersClick", "onFollowersClick()V", 0, 23)
            ProfileStat(stringResource(R.string.profile_subtitle_followers), profile.followersCount.toString(), onClick = { followers() })
            OutlinedButton(onClick = onSelfieUploadTriggered, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.settings_edit_profile_image))
            }
        }
    }
}
