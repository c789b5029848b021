package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Written new (declared nowhere in the sources; read as SharedComposables.newsletterButtonLabel by the newsletter
 * card, ScreenContent kind 0): the card's button label, the newsletter's "Sign up".
 */
val newsletterButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.newsletter_sign_up))
}
