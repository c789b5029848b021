/*
 * Holds the state the article bottom sheet renders from.
 */
package app.article

import nu.veldezo.event_core.data.model.Article

data class ArticleBottomSheetUiState(
    val article: Article?,
    val isEntitled: Boolean,
    val isLoading: Boolean,
)
