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
import app.profile2.ProfileViewModel
import com.mylaps.eventapp.maratoncdmxtelcel.R
import hl.observeAsState
import profilescreen.ProfileScreenState

/**
 * The event profile screen (declared nowhere; written from EventProfileFragment, plainest Material3 form): the
 * profile of the fragment's view model (the fragment is the view-model owner of its ComposeView), refreshed when the
 * screen is shown, and the selfie upload.
 */
@Composable
fun EventProfileScreen(state: ProfileScreenState, onRefresh: () -> Unit, onSelfieUploadTriggered: () -> Unit) {
    val viewModel: ProfileViewModel = viewModel()
    val profile = viewModel.profile.observeAsState().value
    LaunchedEffect(state) {
        state.isRefreshing = true
        onRefresh()
        state.isRefreshing = false
    }
    Column(modifier = Modifier.padding(16.dp)) {
        ProfileScreen(Modifier, profile, profile != null, { viewModel.onSettingsClick() }, {}, {}, false)
        if (profile != null) {
            OutlinedButton(onClick = onSelfieUploadTriggered, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.settings_edit_profile_image))
            }
        }
    }
}
