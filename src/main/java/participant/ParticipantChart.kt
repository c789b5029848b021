package participant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.participant.ui.BarGraphSection

/**
 * Written new (the DI graph's preview definition 18 calls it; declared nowhere in the sources): the participant
 * chart section, drawn by the bar graph section with no data of its own (an empty chart until data is given).
 */
@Composable
fun ParticipantChart(modifier: Modifier) {
    BarGraphSection(modifier, null, null, null)
}
