package app.article

import androidx.compose.ui.graphics.Color
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Article

/*
 * The article's fields under the names the article cards (ArticleContent, SponsoredArticleContent) read them
 * by, and the colour conversion they call on the event colours.
 */

/** The custom button's url ([Article.btnUrl]). */
val Article.buttonUrl: String? get() = btnUrl

/** The custom button's text ([Article.btnText]). */
val Article.buttonText: String? get() = btnText

/** The article's body, HTML ([Article.contents]). */
val Article.body: String get() = contents

/** When the article was published ([Article.publishedFrom]). */
val Article.date: ZonedDateTime get() = publishedFrom

/** The colour as the cards draw it (the event colours are Compose colours already). */
fun Color.toColor(): Color = this
