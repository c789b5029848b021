/*
 * Two public composables share the two gradient brushes and the badge, and each stacks its layers
 * in a Box, where later children draw over earlier ones. FeaturedUpdateContent fills its parent,
 * with the image, gradient and text all at full size. GeneralUpdateContent branches on whether
 * imageUrl is null and whether the item is exclusive. Those two answers decide where the sponsored
 * label and badge go, what sits behind the text, and the text colour. Both end with the publish
 * time, formatted against the context.
 */
package app.ui.list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.click.ClickTracker
import app.ui.util.formatRelativeTime
import coil3.compose.AsyncImage
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.ListUpdate

/*
 * Written new: the content of the home feed's featured and general update cards (FeaturedUpdateItem,
 * GeneralUpdateItem put it into their Surface), as the compiled app inlined it into the merged class
 * androidx.compose.material.i0_2 (kinds 9 and 11): the image under a gradient (navy for exclusive items, black
 * towards the bottom for the others), the exclusive badge, the "Featured"/"Sponsored" label, title, text and date.
 */

private val exclusiveOverlay = Brush.verticalGradient(listOf(Color(0x00091E42), Color(0xFF091E42)))
/**
 * The gradient stays fully transparent for the top 44% of the height, then darkens to black at the
 * bottom edge, where the white text is laid.
 */
private val plainOverlay = Brush.verticalGradient(0f to Color.Transparent, 0.44f to Color.Transparent, 1f to Color.Black)

@Composable
private fun ExclusiveBadge(clickTracker: ClickTracker) {
    Image(painterResource(R.drawable.ic_exclusive_content_main), contentDescription = null)
}

@Composable
fun FeaturedUpdateContent(item: ListUpdate.Featured, clickTracker: ClickTracker, context: Context) {
    // The image, the gradient and the padded text layer are all sized to fill this Box, so they
    // cover the same area in that order.
    Box(Modifier.fillMaxSize()) {
        AsyncImage(item.imageUrl, null, clickTracker.placeholder(Modifier.fillMaxSize()), contentScale = ContentScale.Crop)
        Box(Modifier.fillMaxSize().background(if (item.isExclusive) exclusiveOverlay else plainOverlay))
        Box(Modifier.fillMaxSize().padding(16.dp)) {
            // The Spacer takes all free width, which pushes the badge to the end of the top row.
            if (item.isExclusive) {
                Row {
                    Spacer(Modifier.weight(1f))
                    ExclusiveBadge(clickTracker)
                }
            }
            // The text column is anchored to the bottom-start, over the darkest part of the
            // gradient.
            Column(Modifier.align(Alignment.BottomStart), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.general_featured), color = Color.White, style = MaterialTheme.typography.subtitle1)
                Text(item.title, color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.h2)
                Text(item.subtitle, Modifier.padding(bottom = 4.dp), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 2,
                    style = MaterialTheme.typography.body1)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(formatRelativeTime(item.publishedFrom, context), color = Color.White, style = MaterialTheme.typography.subtitle2)
                }
            }
        }
    }
}

@Composable
fun GeneralUpdateContent(item: ListUpdate.General, clickTracker: ClickTracker, context: Context) {
    val imageUrl = item.imageUrl
    val highlighted = item.isExclusive
    // White is used only when there is no image and the item is exclusive, because then the text
    // sits on the exclusive gradient. Otherwise Unspecified leaves the colour to the ambient text
    // style.
    val textColor = if (imageUrl == null && highlighted) Color.White else Color.Unspecified
    Column {
        if (imageUrl != null) {
            Box(Modifier.fillMaxWidth()) {
                AsyncImage(imageUrl, null, clickTracker.placeholder(Modifier.fillMaxWidth().aspectRatio(16f / 9f)),
                    contentScale = ContentScale.Crop)
                // matchParentSize gives the overlay the image's 16:9 bounds without taking part in
                // measuring the Box.
                Box(Modifier.matchParentSize().background(if (highlighted) exclusiveOverlay else plainOverlay))
                if (highlighted) {
                    Row(Modifier.padding(16.dp)) {
                        Spacer(Modifier.weight(1f))
                        ExclusiveBadge(clickTracker)
                    }
                }
                // With an image, the sponsored label sits on the image's bottom-start corner.
                // Without one, it moves into the text column.
                if (item.sponsored) {
                    Text(stringResource(R.string.general_sponsored), Modifier.align(Alignment.BottomStart).padding(16.dp),
                        color = Color.White, style = MaterialTheme.typography.subtitle1)
                }
            }
        }
        Box(Modifier.fillMaxWidth()) {
            // With no image, an exclusive item's gradient becomes the background of the text
            // block. Because it is drawn first and matches the parent size, it spans exactly the
            // column's height.
            if (imageUrl == null && highlighted) {
                Box(clickTracker.placeholder(Modifier.matchParentSize()).background(exclusiveOverlay))
            }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (imageUrl == null && item.sponsored) {
                    Text(stringResource(R.string.general_sponsored), style = MaterialTheme.typography.subtitle1)
                }
                Row(verticalAlignment = Alignment.Top) {
                    Text(item.title, Modifier.weight(1f), color = textColor, overflow = TextOverflow.Ellipsis, maxLines = 2,
                        style = MaterialTheme.typography.h2)
                    // Without an image the badge moves beside the title, and the title's
                    // weight(1f) leaves it its own width. For example, imageUrl null with
                    // isExclusive true gives white text, the gradient behind it, the badge here
                    // and up to three subtitle lines.
                    if (imageUrl == null && highlighted) ExclusiveBadge(clickTracker)
                }
                Text(item.subtitle, Modifier.padding(bottom = 4.dp), color = textColor, overflow = TextOverflow.Ellipsis,
                    maxLines = if (imageUrl != null) 2 else 3, style = MaterialTheme.typography.body1)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(formatRelativeTime(item.publishedFrom, context), color = textColor, style = MaterialTheme.typography.subtitle2)
                }
            }
        }
    }
}
