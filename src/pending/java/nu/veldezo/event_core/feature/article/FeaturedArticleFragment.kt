package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.article.ArticleViewModel
import app.ui.util.lazyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment displaying featured articles in a Compose view.
 */
@AndroidEntryPoint
class FeaturedArticleFragment : Hilt_FeaturedArticleFragment() {

    private val viewModel by viewModels<ArticleViewModel>()

    private val widgetUpdateManager by lazyBinding<WidgetUpdateManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view lifecycle, not when the view
            // detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EventAppTheme {
                    val context = LocalContext.current
                    // The list starts empty, so nothing renders until the flow emits.
                    val articles by widgetUpdateManager.featuredArticles().collectAsState(emptyList())

                    // Item clicks use the context captured from composition. The chapter list uses
                    // the context that ArticleListItems passes in.
                    ArticleListItems(
                        items = articles,
                        itemLayout = ArticleItemLayout.FeaturedArticle,
                        onItemClick = {
                            viewModel.openArticle(it, context)
                        },
                        openChapterList = { context, article ->
                            viewModel.openChapterList(context, article)
                        },
                    )
                }
            }
        }
    }
}
