package nu.veldezo.event_core.feature.plus.compare.myfavourites

import androidx.compose.runtime.Composable
import app.compare.CompareParticipantsScreen
import app.compare.ParticipantDetailViewModel
import app.participant.ui.CompareStateWrapper
import com.mylaps.eventapp.maratoncdmxtelcel.R
import favourites.CompareToMyFavouritesArgs

/**
 * Declared nowhere in the sources (written from CompareToMyFavouritesFragment, plain): the compare-to-favourites
 * screen: the selected participant and the followed participants of its race.
 */
@Composable
fun CompareToMyFavouritesScreenContent(
    viewModel: ParticipantDetailViewModel,
    args: CompareToMyFavouritesArgs,
    sharedViewModel: CompareStateWrapper,
) {
    CompareParticipantsScreen(viewModel, R.string.ranking_filter_title_favourite_participants)
}
