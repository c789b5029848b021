package app.learnmore

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** One page of the race pager: its picture, title and subtitle (the texts already resolved). */
data class PagerItem(
    @DrawableRes val imageRes: Int,
    val title: String,
    val subtitle: String
)

/** Draws one pager page as a learn-more card over the page's content. */
@Composable
fun PagerScreen(pagerItem: PagerItem, contentLambda: @Composable BoxScope.() -> Unit) {
    showLearnMoreCard(
        contentLambda = contentLambda,
        imageRes = pagerItem.imageRes,
        title = pagerItem.title,
        subtitle = pagerItem.subtitle
    )
}
