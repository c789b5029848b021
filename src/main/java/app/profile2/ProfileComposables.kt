package app.profile2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.mibenix.StatItem
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Profile
import profile.ProfileHeader as ProfileHeaderComposable

// Written new (declared nowhere in the sources): the profile screen's composables that the decompiled Java lambdas
// of this package call as ProfileComposablesKt (ActionButtonLambda, MibenixPage, ProfileSectionLambda,
// ProfileScreenLambda), with the arguments they pass. ProfileHeader, ProfileTopBar, ProfileDetails and the long
// ProfileScreen (MibenixHeaderLambda, MibenixProfileLambda, ProfileFormLambda, MibenixListLambda) are not written.

/** One statistic of the profile (ActionButtonLambda's first variant): drawn as the fan hub's StatItem. */
@Composable
fun ProfileStat(label: String, value: String, optionalValue: Int? = null, onClick: (() -> Unit)? = null) {
    StatItem(label, value, optionalValue, onClick)
}

/** The profile's log-out row (MibenixPage kind 0): a tap runs [onClick]. */
@Composable
fun LogoutSection(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.settings_log_out))
    }
}

/** One row of a profile section (ProfileSectionLambda): its title; rows after the first get a divider above. */
@Composable
fun ActionItem(index: Int, title: String, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (index > 0) HorizontalDivider()
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp, horizontal = 16.dp),
        )
    }
}

/**
 * The profile screen (ProfileScreenLambda): the signed-in profile's name, the settings button and, when the profile
 * may be shared, the button that shows its QR code ([onShareQr]; [onShareQr2] is the same action for a private
 * profile, whose QR code carries its PIN).
 */
@Composable
fun ProfileScreen(
    modifier: Modifier,
    profile: Profile?,
    authenticated: Boolean,
    onSettings: () -> Unit,
    onShareQr: () -> Unit,
    onShareQr2: () -> Unit,
    canShare: Boolean,
) {
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (authenticated && profile != null) {
            Text(text = profile.fullName, style = MaterialTheme.typography.headlineSmall)
        }
        OutlinedButton(onClick = onSettings, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.settings_preferences))
        }
        if (canShare && profile != null) {
            val isPrivate = profile.isPrivate
            OutlinedButton(onClick = if (isPrivate) onShareQr2 else onShareQr, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(if (isPrivate) R.string.profile_qr_private else R.string.profile_qr_public))
            }
        }
    }
}

/**
 * The profile header as MibenixHeaderLambda (Java) calls it in compiled form: its 15 arguments, the composer and ONE
 * changed int (the composable itself takes two). Forwards to profile.ProfileHeader (ProfileHeaderComposable) through a composable lambda run
 * with the caller's composer.
 */
fun ProfileHeader(
    modifier: Modifier,
    profile: Profile,
    firstDetail: String?,
    secondDetail: String?,
    countryCode: String?,
    showStartNumber: Boolean,
    showFollowers: Boolean,
    showMibenix: Boolean,
    mibenixAvailable: Boolean,
    onProfileImageClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onConnectStartNumberClicked: () -> Unit,
    onMibenixClick: () -> Unit,
    visible: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        ProfileHeaderComposable(
            modifier, profile, firstDetail, secondDetail, countryCode, showStartNumber, showFollowers, showMibenix,
            mibenixAvailable, onProfileImageClick, onFollowingClick, onFollowersClick, onConnectStartNumberClicked,
            onMibenixClick, visible,
        )
    }
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
