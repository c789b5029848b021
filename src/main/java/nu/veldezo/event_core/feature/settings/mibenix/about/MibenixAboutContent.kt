/*
 * Shows the fan hub's about sheet as one composable: a full-width column padded 24 dp, holding a
 * large title and a medium body text, both read from string resources.
 */
package nu.veldezo.event_core.feature.settings.mibenix.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Written new: the fan hub's about sheet (MibenixAboutFragment): its title and what the fan hub offers. */
@Composable
fun MibenixAboutContent() {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(text = stringResource(R.string.mibenix_about_title), style = MaterialTheme.typography.titleLarge)
        // The spacer is the only gap between title and description (12 dp), because the column
        // adds no spacing of its own.
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = stringResource(R.string.mibenix_about_description), style = MaterialTheme.typography.bodyMedium)
    }
}
