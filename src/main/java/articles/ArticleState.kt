package articles

import androidx.fragment.app.Fragment
import app.article.ArticleBottomSheetUiState
import app.ui.util.openUrlFromFragment

/** The article screens' state (ContentLambda kinds 25 and 26) under the decompiler's name: the article sheet's ui state. */
typealias ArticleState = ArticleBottomSheetUiState

/** Whether the user may read the whole article (the entitlement the state carries). */
val ArticleBottomSheetUiState.isSubscribed: Boolean
    get() = isEntitled

/**
 * The article's custom-button click (ContentLambda kinds 25 and 26, for the featured and the general article
 * fragment): opens the button's url (second argument) from the fragment. Declared nowhere in the sources;
 * written from its caller and the fragments' own button handler (openUrlFromFragment).
 */
open class ArticleButtonAction(val fragment: Fragment, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(article: Any?, url: Any?): Any? {
        openUrlFromFragment(fragment, url as String?)
        return Unit
    }
}

class FeaturedArticleAction(fragment: Fragment, kind: Int) : ArticleButtonAction(fragment, kind)

class GeneralArticleAction(fragment: Fragment, kind: Int) : ArticleButtonAction(fragment, kind)
