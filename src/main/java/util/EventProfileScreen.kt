package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import app.profile2.ProfileViewModel
import app.tracking.ReceiverActionFunction
import nu.veldezo.event_core.global.Feature
import profile.ProfileScreen
import profilescreen.ProfileScreenState

/**
 * The event profile screen (declared nowhere; written from EventProfileFragment): the sources' profile screen
 * (profile.ProfileScreen) of the fragment's view model (the profile screen's, whose signals ProfileFragment handles),
 * refreshed when the screen is shown. Its details are (GUESS) those the fan hub shows (gender and age, the participant's
 * distance, the country), its events the view model's (refresh). Its clicks are the view model's actions
 * (ReceiverActionFunction kinds 17 QR, 18 Mibenix, 19 settings, 20 logout, 22 following, 23 followers, 24 start
 * number); the profile picture's is the fragment's selfie upload. No recommended actions are built anywhere.
 */
@Composable
fun EventProfileScreen(state: ProfileScreenState, viewModel: ProfileViewModel, onRefresh: () -> Unit, onSelfieUploadTriggered: () -> Unit) {
    val profile = viewModel.profile.observeAsState().value
    val events = viewModel.refresh.observeAsState().value
    LaunchedEffect(state) {
        state.isRefreshing = true
        onRefresh()
        state.isRefreshing = false
    }
    if (profile == null) return
    fun action(name: String, kind: Int) = ReceiverActionFunction(0, viewModel, ProfileViewModel::class.java, name, "$name()V", 0, kind)
    ProfileScreen(
        profile, profile.getGenderAge(), profile.participant?.formatDistance(LocalContext.current, 1), profile.country,
        events.orEmpty(), emptyList(), true, state.isRefreshing, Feature.MIBENIX.isEnabled(), onRefresh,
        { action("onQrCodeClick", 17)() }, { action("onSettingsClick", 19)() }, { action("onLogoutClick", 20)() },
        onSelfieUploadTriggered, { action("onFollowingClick", 22)() }, { action("onFollowersClick", 23)() },
        { action("onConnectStartNumberClick", 24)() }, {}, { action("onMibenixClick", 18)() },
    )
}
