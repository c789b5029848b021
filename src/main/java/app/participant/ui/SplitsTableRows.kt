package app.participant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Written new (the share card's photo form, ParticipantStatsContent): the split-times table as rows of
 * (split name, time) under [headers] in [color]. The column weights (3, 1.5, 1.5) follow the participant screen's
 * SplitsTable; rows fill the first two columns.
 */
@Composable
fun SplitsTable(headers: List<String>, rows: List<Pair<String, String>>, color: Int) {
    val weights = listOf(3f, 1.5f, 1.5f)
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        Row(Modifier.fillMaxWidth()) {
            headers.forEachIndexed { index, header ->
                Text(header, Modifier.weight(weights.getOrElse(index) { 1.5f }), color = Color(color), fontWeight = FontWeight.Bold)
            }
        }
        rows.forEach { (split, time) ->
            Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text(split, Modifier.weight(weights[0]), color = Color.White)
                Text(time, Modifier.weight(weights[1]), color = Color.White)
                if (headers.size > 2) Text("", Modifier.weight(weights[2]))
            }
        }
    }
}
