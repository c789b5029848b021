/*
 * Draws an article card in two layouts: a featured one with text over an image header, and a
 * sponsored one with text below an optional image. Each has a collapsed preview and an expanded
 * full view, chosen by the expanded flag. Collapsed, the HTML body is cut to 300 characters plus
 * an ellipsis, drawn in white on the card background, and covered by UnlockContent, which gets the
 * subscribe callback. Expanded, the full body sits on the event's primary color, tapped links open
 * through an ACTION_VIEW intent, and the custom and share buttons report back through the
 * callbacks. Neither function keeps state; every value is read from the Article on each
 * composition.
 */
package app.article

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.content.UnlockContent
import app.theme.LocalEventColors
import app.theme.linkColor
import app.ui.compose.ClickableContainer
import app.ui.compose.HtmlText
import app.ui.compose.IconButton
import app.ui.util.formatShortTime
import coil.compose.AsyncImage
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Article

/**
 * Featured layout: the image header holds a gradient, the label, title, subtitle and date, with
 * the body below; only the expanded view shows the action buttons.
 */
@Composable
fun ArticleContent(
    article: Article?,
    expanded: Boolean,
    onCustomButtonClick: ((Article, String) -> Unit),
    onShareClick: ((Article) -> Unit),
    navigateToTracxPlusSubscribe: (() -> Unit),
) {
    // A null article leaves nothing in the composition: no card and no UnlockContent.
    article ?: return
    val btnUrl = article.buttonUrl
    val btnText = article.buttonText
    // Declared var because the collapsed preview replaces it with a shortened copy further down.
    var text = article.body
    val ctx = LocalContext.current

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (expanded) LocalEventColors.current.primary.toColor() else LocalEventColors.current.cardBackground,
                    shape = RectangleShape,
                )
        ) {
            // A ratio of 0.8333333 makes the height 1.2 times the width, so a 360dp-wide card gets
            // a 432dp header. The header keeps this size when imageUrl is null, showing only the
            // gradient and text.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.8333333f)) {
                article.imageUrl?.let { imageUrl ->
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Darkening overlay so the text on top of the image stays readable
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))))
                )
                // Aligned to the bottom start so the text block sits on the darkest part of the
                // gradient.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    val tag = stringResource(R.string.general_featured)
                    Text(text = tag, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.subtitle1)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = article.title, color = Color.White, maxLines = 2, style = MaterialTheme.typography.h2)
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(text = article.subtitle, color = Color.White, maxLines = 2, style = MaterialTheme.typography.body1)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(text = article.date.formatShortTime(ctx), color = Color.White, style = MaterialTheme.typography.subtitle1)
                }
            }
            // The limit counts characters of the body string as stored. A 450-character body
            // becomes its first 300 characters plus "...", 303 in all; a body of exactly 300 stays
            // as it is.
            if (!expanded && text.length > 300) {
                text = text.take(300) + "..."
            }
            if (expanded) {
                HtmlText(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                    style = MaterialTheme.typography.body1,
                    linkColor = linkColor(),
                    color = MaterialTheme.colors.onBackground,
                    onLinkClick = { url: String ->
                        try {
                            // Starts whichever app handles the link's URI from the composition's
                            // context.
                            if (expanded) ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // No app can open this link, so the tap is ignored.
                        }
                    }
                )
                // The custom button needs both a label and a URL. The smart-cast btnUrl is handed
                // to the callback together with the article.
                if (btnText != null && btnUrl != null) {
                    ClickableContainer(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        onClick = { onCustomButtonClick(article, btnUrl) },
                    ) {
                        Text(text = article.buttonText.orEmpty())
                    }
                }
                // Share button with empty content. Its top gap is 8dp below a custom button, and
                // 0dp when there is none.
                IconButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = if (btnText != null && btnUrl != null) 8.dp else 0.dp),
                    onClick = { onShareClick(article) }
                ) { }
                // Padding 16dp on every side of an empty spacer leaves 32dp of blank space at the
                // bottom.
                Spacer(modifier = Modifier.padding(16.dp))
            } else {
                // Collapsed preview in white on the card background. Here the captured expanded is
                // false, so the link handler starts no activity.
                HtmlText(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                    style = MaterialTheme.typography.body1,
                    linkColor = linkColor(),
                    color = Color.White,
                    onLinkClick = { url: String ->
                        if (expanded) ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                )
            }
        }
        // Placed last in the Box, so UnlockContent draws over the collapsed card.
        if (!expanded) {
            UnlockContent(navigateToTracxPlusSubscribe)
        }
    }
}

/**
 * Sponsored layout: an optional image with a "sponsored" label, then the title, date, subtitle and
 * body in one padded column, with the action buttons in the expanded view.
 */
@Composable
fun SponsoredArticleContent(
    article: Article?,
    expanded: Boolean,
    onCustomButtonClick: ((Article, String) -> Unit),
    onShareClick: ((Article) -> Unit),
    navigateToTracxPlusSubscribe: (() -> Unit),
) {
    article ?: return
    val btnUrl = article.buttonUrl
    val btnText = article.buttonText
    val sponsored = article.sponsored
    val imageUrl = article.imageUrl
    // Stays val. The preview cut goes into content below instead of replacing the body.
    val text = article.body
    val ctx = LocalContext.current

    Box(modifier = Modifier.fillMaxSize()) {
        // IntrinsicSize.Min sizes the column to its children's minimum intrinsic height rather
        // than to the outer Box.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .background(
                    color = if (expanded) LocalEventColors.current.primary.toColor() else LocalEventColors.current.cardBackground,
                    shape = RectangleShape,
                )
        ) {
            // With no image the whole header is left out, unlike the featured layout's fixed-size
            // header.
            if (imageUrl != null) {
                // A ratio of 1.25 makes the height 0.8 times the width: a 360dp-wide card gets a
                // 288dp image.
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.25f)) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                    // Darkening overlay so the label on top of the image stays readable
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.4f))))
                    )
                    // With an image, the label sits on the image's bottom corner. The check in the
                    // text column covers the case without an image, so a sponsored article shows
                    // the label once.
                    if (sponsored) {
                        Text(
                            text = stringResource(R.string.general_sponsored),
                            modifier = Modifier.align(Alignment.BottomStart).padding(16.dp),
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1,
                        )
                    }
                }
            }
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // Without an image the label has no dark overlay behind it, so its color follows
                // the expanded state like the other text.
                if (sponsored && imageUrl == null) {
                    Text(
                        text = stringResource(R.string.general_sponsored),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = if (expanded) MaterialTheme.colors.onBackground else Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
                // Expanded text uses onBackground on the primary color; collapsed text is white on
                // the card background.
                Text(
                    text = article.title,
                    modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                    color = if (expanded) MaterialTheme.colors.onBackground else Color.White,
                    style = MaterialTheme.typography.h2,
                )
                Text(
                    text = article.date.formatShortTime(ctx),
                    color = if (expanded) MaterialTheme.colors.onBackground else Color.White,
                    style = MaterialTheme.typography.subtitle1,
                )
                Text(
                    text = article.subtitle,
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                    color = if (expanded) MaterialTheme.colors.onBackground else Color.White,
                    style = MaterialTheme.typography.h4,
                )

                // The same 300-character rule as the featured layout. A 1000-character body shows
                // 300 characters plus "..." when collapsed and all of it when expanded.
                val content = when {
                    expanded -> text
                    text.length > 300 -> text.take(300) + "..."
                    else -> text
                }

                HtmlText(
                    text = content,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    style = MaterialTheme.typography.body1,
                    linkColor = linkColor(),
                    color = if (expanded) MaterialTheme.colors.onBackground else Color.White,
                    onLinkClick = { url: String ->
                        try {
                            // Links start an activity only when expanded. When no app can take the
                            // URI, the exception is caught and the tap does nothing.
                            if (expanded) ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // No app can open this link, so the tap is ignored.
                        }
                    }
                )

                // The custom and share buttons appear only in the expanded view.
                if (expanded) {
                    if (btnText != null && btnUrl != null) {
                        ClickableContainer(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).padding(top = 24.dp),
                            onClick = { onCustomButtonClick(article, btnUrl) },
                        ) {
                            Text(text = article.buttonText.orEmpty())
                        }
                    }
                    // The top gap is 8dp below a custom button and 24dp without one, matching the
                    // 24dp that button would have had.
                    IconButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(top = if (btnText != null && btnUrl != null) 8.dp else 24.dp),
                        onClick = { onShareClick(article) }
                    ) { }
                    Spacer(modifier = Modifier.padding(16.dp))
                }
            }
        }
        // Covers the collapsed card with the unlock prompt, which leads to the subscribe screen.
        if (!expanded) {
            UnlockContent(navigateToTracxPlusSubscribe)
        }
    }
}
