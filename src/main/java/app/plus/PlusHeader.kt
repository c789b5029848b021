package app.plus

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Declared nowhere in the sources (written from PurchasePlus): the size of the round close button in a Plus screen's header. */
val HeaderButtonSize = 40.dp

/** The Plus header's background art (the Plus background drawable), filling the width it is given. */
@Composable
fun PlusHeaderGraphic(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.tracx_plus_background),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}
