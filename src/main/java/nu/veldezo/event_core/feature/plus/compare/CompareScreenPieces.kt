package nu.veldezo.event_core.feature.plus.compare

import android.content.res.ColorStateList
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.button.MaterialButton
import com.mylaps.eventapp.maratoncdmxtelcel.R

// Written new (declared nowhere in the sources): pieces CompareFragment names without an import.

/** Sets the button's ripple to one colour (a resolved theme colour). */
fun MaterialButton.setRippleColor(color: Int) {
    rippleColor = ColorStateList.valueOf(color)
}

/** The heading above the compare screen's stats: what the screen offers (compare with other participants). */
@Composable
fun StatsAthleteLeadingLayout() {
    Text(
        text = stringResource(R.string.tracx_plus_benefit_two),
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
}
