package nu.veldezo.event_core.feature.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.article.GeneralArticleLambda
import app.article.ArticleViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment displaying general articles in a Compose view.
 */
@AndroidEntryPoint
class GeneralArticleFragment : Hilt_GeneralArticleFragment() {

    // The article sheet's view model: the sheet holds the article id this fragment shows.
    val viewModel by viewModels<ArticleViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released with the fragment's view lifecycle, not when the view
            // detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { GeneralArticleLambda(this@GeneralArticleFragment).Content() }
        }
    }
}
