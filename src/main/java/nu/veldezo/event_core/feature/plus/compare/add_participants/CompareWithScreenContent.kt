package nu.veldezo.event_core.feature.plus.compare.add_participants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import tracxargs.CompareToTracxFragmentArgs

// Declared nowhere in the sources (written from CompareWithFragment, the other version's compare-with screen, plain):
// the names its content calls, in the fragment's package.

/** Paging-compose's collectAsLazyPagingItems, under the name the fragment calls. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsPagingItems(): LazyPagingItems<T> = collectAsLazyPagingItems()

/**
 * The compare-with list: the title over the searched participants (each by full name; a click picks it). The group
 * and filter flags of the other version have no rows in this one: no event rows are shown, so [onClickEvent] is not
 * called from here.
 */
@Composable
fun MeetUsersListLayout(
    opponentsPaging: LazyPagingItems<Participant>,
    searchedTextFlow: StateFlow<String?>,
    showGroups: Boolean,
    onNoFilterReturnAll: Boolean,
    onReturnGroups: Boolean,
    onClickEvent: (Event?) -> Unit,
    onUserClick: (Participant) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(R.string.compare_with), style = MaterialTheme.typography.titleLarge)
        LazyColumn {
            items(opponentsPaging.itemCount) { index ->
                val participant = opponentsPaging[index] ?: return@items
                Text(
                    text = participant.fullName,
                    modifier = Modifier.fillMaxWidth().clickable { onUserClick(participant) }.padding(vertical = 8.dp)
                )
            }
        }
    }
}

/** Navigates from this fragment along [directions]. */
fun Fragment.navigate(directions: NavDirections) = findNavController().navigate(directions)

/** The compare-to-event screen of the compare graph (no participant). */
fun CompareEventDestination(): NavDirections = ActionOnlyNavDirections(R.id.compareToEventFragment)

/** The participant compare screen of the compare graph (compareToTracxFragment) for [participant]. */
fun CompareParticipantScreenDestination(participant: Participant): NavDirections = object : NavDirections {
    override val actionId = R.id.compareToTracxFragment
    override val arguments = CompareToTracxFragmentArgs(participant.id).toBundle()
}
