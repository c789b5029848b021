package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Written new: the avatar card in the call form the participant screens use (ParticipantScreens: size, the
 * short name shown without a picture, the picture's URL and the border colour); it is clickableAvatar without
 * click handlers.
 */
@Composable
fun promoCard(size: Dp, name: String, imageUrl: String?, color: Color) =
    clickableAvatar(size = size, initials = name, imageUrl = imageUrl, borderColor = color)

/** Written new: the back button in the call form the participant screens' title bar uses (onClick). */
@Composable
fun backButton(onClick: () -> Unit) = backButton(onBackButtonClick = onClick)
