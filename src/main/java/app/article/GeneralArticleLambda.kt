/*
 * Draws the general article sheet from GeneralArticleFragment's view model. The wiring matches the
 * featured screen, except that the share ActionHandler is built with 11. Clicking an update both
 * logs the click and opens its link.
 */
package app.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.theme.AppTypography
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment

/**
 * Compose content of the general article screen and its update click handling.
 */
class GeneralArticleLambda(
    val generalArticleFragment: GeneralArticleFragment,
) {

    @Composable
    fun Content() {
        val viewModel = generalArticleFragment.viewModel
        // The first frame uses the StateFlow's current value, before any combined state arrives.
        val uiState by viewModel.uiState.collectAsState()

        AppTypography {
            ArticleBottomSheetContent(
                uiState = uiState,
                onUpdateClick = ::onUpdateClick,
                navigateToTracxPlusSubscribe = { androidx.navigation.fragment.NavHostFragment.findNavController(generalArticleFragment).navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_to_tracxPlusSubscribe) },
                onShareClick = app.participants2.ActionHandler(11, generalArticleFragment),
            )
        }
    }

    /**
     * Tracking goes first, then the URL opens from the fragment, so both steps see the same
     * arguments.
     */
    fun onUpdateClick(title: String, url: String) {
        generalArticleFragment.viewModel.trackUpdateClick(title, url)
        generalArticleFragment.openUrlFromFragment(url)
    }
}
