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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.profile2.ProfileScreen
import app.profile2.ProfileStat
import app.profile2.ProfileViewModel
import app.tracking.ReceiverActionFunction
import com.mylaps.eventapp.maratoncdmxtelcel.R
import hl.observeAsState
import profilescreen.ProfileScreenState

/**
 * The event profile screen (declared nowhere; written from EventProfileFragment, plainest Material3 form): the
 * profile of the fragment's view model (the fragment is the view-model owner of its ComposeView), refreshed when the
 * screen is shown, its QR code and followers count, and the selfie upload.
 */
@Composable
fun EventProfileScreen(state: ProfileScreenState, onRefresh: () -> Unit, onSelfieUploadTriggered: () -> Unit, onFollowersClick: () -> Unit) {
    val viewModel: ProfileViewModel = viewModel()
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
            ProfileStat(stringResource(R.string.profile_subtitle_followers), profile.followersCount.toString(), onClick = onFollowersClick)
            OutlinedButton(onClick = onSelfieUploadTriggered, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.settings_edit_profile_image))
            }
        }
    }
}
