package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of links in article text (declared nowhere in the sources; written from ArticleContent): the event's primary colour. */
@Composable
fun linkColor(): Color = LocalEventColors.current.primary
