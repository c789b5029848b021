/*
 * Emits the timeline's header action buttons into a flow row in a fixed order. Settings appears
 * unless hidden, chat and favourites appear only when their flags are set, and the bell appears
 * every time. Each button is a SplashHomeButton given the same navigation, its drawable and its
 * click callback.
 */
package app.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.home.HomeNavigation
import app.theme.accentColor
import com.mylaps.eventapp.maratoncdmxtelcel.R

@Composable
fun FlowRowScope.FlowRowActions(
    hideSettings: Boolean,
    navigation: HomeNavigation,
    onSettingsClick: () -> Unit,
    showChat: Boolean,
    onChatClick: () -> Unit,
    showFavourites: Boolean,
    onFavouritesClick: () -> Unit,
    onBellClick: () -> Unit,
    showFollow: Boolean
) {

    if (!hideSettings) {
        SplashHomeButton(navigation, R.drawable.ic_settings, onSettingsClick)
    }
    if (showChat) {
        SplashHomeButton(navigation, R.drawable.ic_chat, onChatClick)
    }

    if (showFavourites) {
        SplashHomeButton(navigation, R.drawable.ic_favourites, onFavouritesClick)
    }
    // The bell sits in its own Box so the follow dot can be aligned to its corner instead of
    // taking a slot in the flow row.
    Box {
        SplashHomeButton(navigation, R.drawable.ic_bell, onBellClick)

        // The 2dp white ring is drawn over the accent fill, and the whole dot is clipped to a 10dp
        // circle.
        if (showFollow) {
            // Small dot in the top end corner of the bell button
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .size(10.dp)
                    .border(2.dp, Color.White, CircleShape)
                    .background(accentColor())
            )
        }
    }
}
