package app.article

import androidx.compose.runtime.Composable

/**
 * Written new (declared nowhere): the article screens' content from their ui state. The article is shown
 * expanded when the user is entitled; its custom button reports (article title, button URL) as an update
 * click; its share button hands the article's id to [onShareClick]; the locked article's "Get Plus" opens the
 * subscribe screen. Nothing shows while the article is null.
 */
@Composable
fun ArticleBottomSheetContent(
    uiState: ArticleBottomSheetUiState,
    onUpdateClick: (String, String) -> Unit,
    navigateToTracxPlusSubscribe: () -> Unit,
    onShareClick: (Long) -> Any?,
) {
    ArticleContent(
        article = uiState.article,
        expanded = uiState.isEntitled,
        onCustomButtonClick = { article, url -> onUpdateClick(article.title, url) },
        onShareClick = { onShareClick(it.id) },
        navigateToTracxPlusSubscribe = navigateToTracxPlusSubscribe,
    )
}
