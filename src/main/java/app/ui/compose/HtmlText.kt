package app.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/**
 * Declared nowhere in the sources; written from its caller (the article cards): [text] read as HTML and drawn
 * in [style] and [color], its links underlined in [linkColor]; a tap on a link hands its url to [onLinkClick].
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    linkColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    onLinkClick: (String) -> Unit = {},
) {
    val annotated = remember(text, linkColor, onLinkClick) {
        AnnotatedString.fromHtml(
            text,
            linkStyles = TextLinkStyles(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)),
            linkInteractionListener = { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } },
        )
    }
    Text(text = annotated, modifier = modifier, style = style, color = color)
}
