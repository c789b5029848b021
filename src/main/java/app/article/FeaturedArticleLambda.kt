/*
 * Renders the featured article sheet from the fragment's view model state. Update clicks are
 * tracked and then opened as URLs. The subscribe action navigates through the fragment's
 * NavController, and sharing goes to an ActionHandler built with 10.
 */
package app.article

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.theme.AppTypography
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment

/**
 * Compose content of the featured article screen and its update click handling.
 */
class FeaturedArticleLambda(
    val fragment: FeaturedArticleFragment,
) {

    @Composable
    fun Content() {
        val viewModel = fragment.viewModel
        // Starts from the StateFlow's current value and recomposes on each new emission.
        val uiState by viewModel.uiState.collectAsState()

        AppTypography {
            ArticleBottomSheetContent(
                uiState = uiState,
                onUpdateClick = ::onUpdateClick,
                navigateToTracxPlusSubscribe = { androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_to_tracxPlusSubscribe) },
                onShareClick = app.participants2.ActionHandler(10, fragment),
            )
        }
    }

    /**
     * Records the analytics event before opening, with the same title and url for both.
     */
    fun onUpdateClick(title: String, url: String) {
        fragment.viewModel.trackUpdateClick(title, url)
        fragment.openUrlFromFragment(url)
    }
}
