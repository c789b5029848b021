package app.ui.stopwatch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** One personal record: the distance it was set over and the time, both as shown. */
data class PersonalRecord(val distance: String, val time: String)

/**
 * Declared nowhere in the sources (written from PersonalRecordsFragment, plain): the personal-records screen, its
 * title over one row per record (distance, then time).
 */
@Composable
fun PersonalRecordsContent(personalRecords: List<PersonalRecord>) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            text = stringResource(R.string.my_personal_records),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Bold
        )
        LazyColumn {
            items(personalRecords) { record ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(text = record.distance, modifier = Modifier.weight(1f))
                    Text(text = record.time)
                }
            }
        }
    }
}
