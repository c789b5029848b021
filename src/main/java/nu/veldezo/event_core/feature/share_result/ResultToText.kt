/*
 * Renders the share screen's result page: the formatted rank in bold, then one row per
 * TimingsTableRow, with its label taking the spare width and its running time at the end. The
 * state comes from the ParticipantViewModel of the host fragment's parent and is collected, so the
 * page redraws on each new state.
 */
package nu.veldezo.event_core.feature.share_result

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import app.participant2.ParticipantViewModel
import app.participant2.TimingsTableRow

/**
 * Written new: the share screen's result page (ScreenSlideShareResultEventFragment): the share state of
 * the ParticipantViewModel its pager host holds: the formatted result, then the split rows.
 */
@Composable
fun ResultToText(modifier: Modifier = Modifier) {
    val view = LocalView.current
    // The lookup is remembered per view, so it runs once; requireParentFragment throws when the
    // host fragment has no parent.
    val viewModel = remember(view) {
        ViewModelProvider(view.findFragment<Fragment>().requireParentFragment())[ParticipantViewModel::class.java]
    }
    val state by viewModel.uiState.collectAsState()
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.formattedRank, fontWeight = FontWeight.Bold)
        // Ranking entries of any other type are skipped.
        state.ranking.filterIsInstance<TimingsTableRow>().forEach { row ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Text(row.toText, Modifier.weight(1f))
                Text(row.runningTime)
            }
        }
    }
}
