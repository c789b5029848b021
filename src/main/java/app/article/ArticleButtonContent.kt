/*
 * Wraps an Article so its button label can be drawn as a composable lambda on the c2_2 receiver.
 */
package app.article

import androidx.compose.material.f7_2
import androidx.compose.material.j
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.bridge.ColorTokens
import font.s_2
import ui.modifiers.c2_2
import nu.veldezo.event_core.data.model.Article

/**
 * Label shown inside the article's primary button.
 */
class ArticleButtonContent(
    private val article: Article
) {

    /**
     * A null btnText renders as an empty label rather than failing; the colour is fixed and does
     * not follow the theme.
     */
    val content: @Composable c2_2.() -> Unit = {
        Text(
            article.btnText.orEmpty(),
            style = f7_2.b.current.j,
            fontWeight = s_2.h,
            color = ColorTokens.Grey75AlwaysDark
        )
    }
}
