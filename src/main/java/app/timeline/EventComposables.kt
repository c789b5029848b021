/*
 * Builds Compose pieces for the event timeline screens: a bordered home button with the splash
 * logo, a full-screen notice that an event has ended, a blurred icon overlay button, the event
 * header with its image, flag-driven icon buttons and bottom-left image, and a titled switch row.
 * In the header, one HazeState links the large image, which is the blur source, to the menu
 * button, which draws the blurred area behind itself. Apart from that HazeState and the header's
 * tooltip flag, the composables keep no state and report taps only through the callbacks they
 * receive. EventComposableCalls lets code that holds a Composer run the home button directly.
 */
@file:JvmName("EventComposables")
package app.timeline

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil3.request.ImageRequest
import colors.overlayRippleColor
import com.mylaps.eventapp.maratoncdmxtelcel.R
import components.PrimaryButton
import components.SecondaryButton
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import theme.CloseButtonBackground
import theme.LocalAppColors
import theme.LocalAppTypography
import tooltip.HintTooltip

@Composable
fun SplashHomeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The border uses RoundedCornerShape(5), which is a percentage, so the corners are 5% of the
    // shorter side (2dp on the 40dp height). clickable comes after border and height, so the whole
    // 40dp row, border included, takes the tap.
    Row(
        modifier = modifier
            .border(1.dp, Color.White, RoundedCornerShape(5))
            .height(40.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            tint = Color.White
        )
        Text(
            text = stringResource(R.string.home),
            color = Color.White,
            style = MaterialTheme.typography.h4.copy(fontWeight = FontWeight.SemiBold)
        )
        // This 40dp square matches the row height and rounds only its right corners, so the logo
        // block caps the right end of the border.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    MaterialTheme.colors.primary,
                    RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
                )
                .padding(horizontal = 2.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.splash_logo),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable @JvmName("EventEndedDialog")
fun EventEndedDialog(
    eventName: String,
    timestamp: Color,
    onBackToMireRiaClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The app name is read once through the Context and used as the primary button label below.
    val context = LocalContext.current
    val appName = context.getString(R.string.app_name)

    Column(
        modifier = Modifier
            .statusBarsPadding()
            .padding(16.dp),
    ) {
        // The weight(1f) spacer pushes the close button to the right edge of the row.
        Row {
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .background(CloseButtonBackground, CircleShape)
                    .clickable { onDismiss() }
                    .padding(2.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
        Text(
            text = stringResource(R.string.event_has_ended_info_title),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        Spacer(Modifier.height(8.dp))
        // The event name is inserted as the format argument of the description string.
        Text(
            text = stringResource(R.string.event_has_ended_info_description, eventName),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(Modifier.height(32.dp))

        // The timestamp parameter is passed as this button's colour, and the button runs
        // onBackToMireRiaClick.
        PrimaryButton(
            onClick = onBackToMireRiaClick,
            modifier = Modifier.fillMaxWidth(),
            color = timestamp
        ) {
            Text(text = appName)
        }
        // Cancel calls onDismiss, the same callback as the close icon, so both ways out behave
        // alike.
        SecondaryButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(android.R.string.cancel))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImageOverlayButton(
    hazeState: HazeState,
    imageRes: Int,
    onClick: () -> Unit
) {
    // Clipping and hazeChild use the same 5dp rounded shape, so the blurred backdrop and the
    // ripple stay within the same rounded box.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .hazeChild(hazeState, shape = RoundedCornerShape(5.dp))
    ) {
        // The ripple colour comes from overlayRippleColor(), and all four RippleAlpha values are
        // 0.8, so pressed, focused, hovered and dragged states show the same strong ripple over
        // the blur.
        CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(
                color = overlayRippleColor(),
                rippleAlpha = RippleAlpha(0.8f, 0.8f, 0.8f, 0.8f)
            )
        ) {
            androidx.compose.material.IconButton(
                onClick = onClick
            ) {
                androidx.compose.material.Icon(
                    painter = painterResource(imageRes),
                    contentDescription = null
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EventTopSection(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    onNotificationsClick: () -> Unit,
    onFavouritesClick: () -> Unit,
    onSwitchEventClick: () -> Unit,
    onCloseMessagesClicked: () -> Unit,
    onSettingsClicked: () -> Unit,
    showChat: Boolean,
    showFavourites: Boolean,
    showFollow: Boolean,
    hideSettings: Boolean,
    navigation: Boolean,
    showFollowFlag: Boolean,
) {
    // The HazeState is remembered so the header image, which is the haze source, and the menu
    // button, which is its child, keep using one instance across recompositions.
    val hazeState = remember { HazeState() }
    // remember reads showFollow only on first composition, so a later change to showFollow does
    // not reopen the tooltip; dismissing sets the flag to false for the life of this composition.
    var showTooltip by remember { mutableStateOf(showFollow) }
    // hasEvent is true under a light Material colour scheme and picks the gradient values below.
    val hasEvent = MaterialTheme.colors.isLight

    Box(modifier = modifier) {
        // title is used as the image request data, so it must be something Coil can load, such as
        // a URL; while it loads, the placeholder drawable is shown.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(title).build(),
            contentDescription = null,
            modifier = Modifier
                .height(300.dp)
                .haze(hazeState),
            placeholder = painterResource(R.drawable.try_tracx_plus),
            contentScale = ContentScale.Crop
        )

        // Darkening overlay; it reaches further down in dark mode
        val gradientEnd = if (hasEvent) 0.4f else 0.8f
        // In a light theme the gradient starts at 80% black; otherwise it starts from Color.Black
        // with its blue channel set to zero, which stays opaque black.
        val gradientStart = if (hasEvent) Color.Black.copy(alpha = 0.8f) else Color.Black.copy(blue = 0f)
        // matchParentSize makes the gradient cover the Box exactly as the other children size it,
        // without changing the Box's own size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        0f to gradientStart,
                        gradientEnd to Color.Black.copy(alpha = 0f)
                    )
                )
        )

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        ) {
            // The menu button, with its tooltip, appears only when showFavourites is true, and
            // only this button is attached to the haze.
            if (showFavourites) {
                HintTooltip(showTooltip, { showTooltip = false }, Modifier, true) {
                    HeaderIconButton(onSwitchEventClick, Icons.Filled.Menu, R.string.label_events, Modifier.hazeChild(hazeState, shape = CircleShape))
                }
                Spacer(Modifier.padding(8.dp))
            }

            // weight(1f) gives the FlowRow the rest of the width after the menu button; with the
            // End arrangement the buttons sit at the right and wrap to another line when they do
            // not fit.
            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each flag shows one button: showFollowFlag for settings, navigation for close,
                // hideSettings for favourites and showChat for notifications; any number of them
                // may appear together.
                if (showFollowFlag) {
                    HeaderIconButton(onSettingsClicked, Icons.Filled.Settings, R.string.label_settings)
                }
                if (navigation) {
                    HeaderIconButton(onCloseMessagesClicked, Icons.Filled.Close, R.string.label_chat)
                }
                if (hideSettings) {
                    HeaderIconButton(onFavouritesClick, Icons.Filled.Favorite, R.string.label_following)
                }
                if (showChat) {
                    HeaderIconButton(onNotificationsClick, Icons.Filled.Notifications, R.string.label_inbox)
                }
            }
        }

        // Width is 45% of the header and height comes from the 1.6 aspect ratio. For example, on a
        // 360dp wide header the Box is 162dp by about 101dp, and the padding is taken inside that
        // size.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(0.45f)
                .aspectRatio(1.6f)
                .padding(start = 16.dp, bottom = 32.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            // subtitle is the data for this image request, which is fitted to the Box width and
            // aligned to the bottom left.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(subtitle).build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart),
                placeholder = painterResource(R.drawable.favorites_placeholder_1),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/** An icon button of the header with its word under the icon (the icons alone do not tell a person what each does). */
@Composable
private fun HeaderIconButton(onClick: () -> Unit, icon: ImageVector, label: Int, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a hazeChild it passes wraps the whole button. clip
    // comes before clickable so the ripple stays within the 8dp rounded shape, and padding comes
    // after it so the 4dp margin also responds to taps.
    Column(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = Color.White)
        Text(stringResource(label), color = Color.White, style = MaterialTheme.typography.caption)
    }
}

@Composable @JvmName("UpdateHeaderRow")
fun UpdateHeaderRow(
    type: UpdateHeaderType,
    enabled: Boolean,
    colorValue: Color,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.material.Text(
            text = stringResource(type.titleRes),
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = LocalAppColors.current.text,
            style = LocalAppTypography.current.title.copy(fontWeight = FontWeight.Bold)
        )

        // checked decides whether the switch is shown at all; the switch's own on/off state comes
        // from enabled.
        if (checked) {
            Switch(
                checked = enabled,
                onCheckedChange = onCheckedChange,
                thumbContent = {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize)
                    )
                },
                colors = SwitchDefaults.colors().copy(
                    checkedTrackColor = colorValue,
                    uncheckedTrackColor = Color.White.copy(alpha = 0.3f)
                )
            )
        }
    }
}

/** The compiled-call form app.lambda.DispatchLambda kind 3 uses (the showcased home button): SplashHomeButton with the caller's composer. */
object EventComposableCalls {
    @JvmStatic
    fun render(modifier: Modifier, onClick: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The composable lambda wraps onClick so its return value is dropped and SplashHomeButton
        // gets a () -> Unit.
        val c: @Composable () -> Unit = { SplashHomeButton(modifier) { onClick() } }
        // The cast treats the composable lambda as a function of (Composer, Int), which runs
        // SplashHomeButton inside the given composer with 0 as the changed flags.
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
