// Declared nowhere in the sources; written from ReplayGraphContent (Java, calls SplitsTableComposables.showSplitsTable).
@file:JvmName("SplitsTableComposables")

package splits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.util.toDigitalTime
import nu.veldezo.event_core.data.model.SplitX
import nu.veldezo.event_core.data.model.UnitDistance

/**
 * The splits table under the replay graph: one row per split, its name, its distance in [unit] and its passing
 * time (blank while not passed).
 */
@Composable
fun showSplitsTable(modifier: Modifier, unit: UnitDistance, splits: List<SplitX>) {
    val unitLabel = stringResource(unit.unitResId)
    Column(modifier) {
        for (split in splits) {
            Row(Modifier.fillMaxWidth()) {
                Text(split.splitName, Modifier.weight(1f))
                Text("%.2f %s".format(split.distance / unit.length, unitLabel), Modifier.weight(1f))
                Text(split.passing?.toDigitalTime() ?: "", Modifier.weight(1f))
            }
        }
    }
}
